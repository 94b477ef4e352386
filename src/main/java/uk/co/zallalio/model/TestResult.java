/*
 * One parsed test entry: point is a boxed Integer, so it stays null when the JSON leaves it out,
 * and status takes values such as PASSED or FAILED.
 */
package uk.co.zallalio.model;

/**
 * 单个测试结果，来自[TEST-STAT]行中*-*之间的JSON
 */
public class TestResult {

    private Integer point;
    private Status status;

    public Integer getPoint() {
        return point;
    }

    public void setPoint(final Integer point) {
        this.point = point;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }
}
