/*
 * Holds the summary that is printed and posted as JSON. Jackson maps its getter and setter pairs
 * to the keys projectInfo and testResults, which appear in that order in the body the test
 * expects.
 */
package uk.co.zallalio.model;

import java.util.List;

/**
 * 汇总数据，包含项目信息和测试结果，输出并提交到服务器
 */
public class ProjectDto {

    private ProjectInfo projectInfo;
    private List<TestResult> testResults;

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(final ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public List<TestResult> getTestResults() {
        return testResults;
    }

    public void setTestResults(final List<TestResult> testResults) {
        this.testResults = testResults;
    }
}
