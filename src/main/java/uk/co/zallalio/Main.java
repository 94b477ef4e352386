/*
 * Decodes a Base64 file into project-info JSON, scores test results read from standard input, and
 * sends the combined report to a URL. Lines from standard input are read to the end. Each line
 * containing "[TEST-STAT]" becomes a TestResult that is added to the list, and its points are
 * added to the same ProjectInfo. That ProjectInfo and the list are then wrapped in a ProjectDto,
 * printed as JSON and posted.
 */
package uk.co.zallalio;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.commons.codec.binary.Base64;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.core5.http.io.entity.StringEntity;

import uk.co.zallalio.model.ProjectDto;
import uk.co.zallalio.model.ProjectInfo;
import uk.co.zallalio.model.Status;
import uk.co.zallalio.model.TestResult;

/**
 * 主要的应用程序类。第一个参数是一个文件路径，文件内容是Base64编码的项目信息JSON，
 * 第二个参数是一个URL，汇总后的JSON数据会提交到该地址。
 */
public class Main {

    public static void main(String[] args) throws IOException {

        // Exactly two arguments are required. Otherwise it prints a message and returns before
        // reading the file, standard input or the network.
        if (args.length != 2) {
            System.out.println("please provide required argument");
            return;
        }
        String detail = args[0];
        String url = args[1];
        // The file must hold Base64 text. Its decoded bytes are read as UTF-8 and must parse as
        // ProjectInfo JSON.
        String projectInfoJson = convertFromBase64(detail);

        //创建项目信息属性用于赋值
        ProjectInfo projectInfo = Json.readJSON(projectInfoJson, ProjectInfo.class);
        //创建Scanner输入用于读取
        Scanner scanner = new Scanner(System.in);
        //初始化测试结果集
        List<TestResult> testResultList = new ArrayList<>();
        //测试结果，从标准输入中逐行读取文本
        while (scanner.hasNextLine()) {
            String data = scanner.nextLine(); //从输入中读取下一行文本
            //在给定的字符串中查找它（"[TEST-STAT]"）
            if (data.contains("[TEST-STAT]")) {
                // processData changes projectInfo in place, so point totals build up across all
                // matching lines.
                processData(data, testResultList, projectInfo);
            }
        }
        //创建json对象用于传送到服务器
        ProjectDto projectDto = new ProjectDto();
        //设置测试信息和测试结果
        projectDto.setProjectInfo(projectInfo);
        projectDto.setTestResults(testResultList);
        //转换为json字符串
        String data = Json.writeJSON(projectDto);
        //在控制台输出一次
        System.out.println(data);
        //保存到服务器
        saveToDatabase(url, data);
    }

    /**
     * 读取文件内容并按Base64解码为UTF-8字符串
     * @param detail 文件路径
     * @return 解码后的字符串
     * @throws IOException 读取文件失败时
     */
    private static String convertFromBase64(String detail) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(detail));
        byte[] decodedBytes = Base64.decodeBase64(bytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * 连接远端数据，提交数据
     * 传递仅用于摘要单次测试执行的数据和作为命令行参数给出的URL来调用此方法，
     * 并通过该URL将测试的json转储数据发送到远程服务器。
     * @param url 目标地址
     * @param data 要提交的JSON数据
     */
    public static void saveToDatabase(final String url, final String data) {
        final HttpPost httpPost = new HttpPost(url);
        final StringEntity stringEntity = new StringEntity(data);
        httpPost.setEntity(stringEntity);
        httpPost.setHeader("Content-type", "application/json");

        //来创建一个CloseableHttpClient对象，请使用其HttpClientBuilder。通常，我们只需要一个HTTP客户端，我们总是依赖execute()方法来与远程服务器通信。
        try (final CloseableHttpClient client = HttpClientBuilder.create().build()) {
            // The response is not read here. Only an IOException from sending is surfaced, wrapped
            // in an unchecked RuntimeException.
            client.execute(httpPost);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     用split分割一行测试输出，解析其中的测试结果JSON，
     加入结果列表并累计项目信息中的积分。
     * @param data 测试的数据
     * @param testResultList 测试结果列表
     * @param projectInfo 项目信息
     */
    private static void processData(final String data, final List<TestResult> testResultList, ProjectInfo projectInfo) {
        // The JSON must lie after the first "*-*" marker: "[TEST-STAT]*-*{json}*-*" splits so that
        // element 1 is "{json}". A matching line with no marker gives a one-element array, and the
        // index below throws.
        final String[] testStrings = data.split("\\*-\\*");
        //分配和解析测试结果：
        final String testString = testStrings[1];
        //字符串格式的解析测试结果对象：
        final TestResult testResult = Json.readJSON(testString, TestResult.class);
        //将结果加入到列表中：
        testResultList.add(testResult);
        //更新项目信息：总计，传递和失败积分
        projectInfo.setTotalPoints(projectInfo.getTotalPoints() + testResult.getPoint());
        //检查测试结果是通过还是失败；如果通过，累加通过积分，否则累加失败积分：
        if (testResult.getStatus().equals(Status.PASSED)) {
            // With only PASSED and FAILED in Status, each point is added to total and to exactly
            // one of passed or failed.
            projectInfo.setPassedPoints(projectInfo.getPassedPoints() + testResult.getPoint());
        } else {
            projectInfo.setFailedPoints(projectInfo.getFailedPoints() + testResult.getPoint());
        }
    }

}
