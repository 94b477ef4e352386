/*
 * Outcome of a single test; any non-PASSED status counts as failed points.
 */
package uk.co.zallalio.model;

/**
 * 测试状态枚举类，方便统计
 */
public enum Status {
    PASSED,
    FAILED
}
