/*
 * Carries the position read from the decoded info file and point totals summed over the parsed
 * test results. Jackson writes these as position, totalPoints, passedPoints and failedPoints.
 */
package uk.co.zallalio.model;

/**
 * 项目信息，来自Base64编码的信息文件，累计测试积分
 */
public class ProjectInfo {

    private Position position;
    /**
     * In the test, entries worth 5 PASSED and 3 FAILED give totalPoints 8, passedPoints 5 and
     * failedPoints 3.
     */
    private int totalPoints;
    private int passedPoints;
    private int failedPoints;

    public Position getPosition() {
        return position;
    }

    public void setPosition(final Position position) {
        this.position = position;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(final int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getPassedPoints() {
        return passedPoints;
    }

    public void setPassedPoints(final int passedPoints) {
        this.passedPoints = passedPoints;
    }

    public int getFailedPoints() {
        return failedPoints;
    }

    public void setFailedPoints(final int failedPoints) {
        this.failedPoints = failedPoints;
    }
}
