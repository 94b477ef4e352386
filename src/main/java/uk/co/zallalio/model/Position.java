/*
 * Three seniority levels, declared in the order senior, junior, mid.
 */
package uk.co.zallalio.model;

public enum Position {
    SENIOR,
    JUNIOR,
    MID
}
