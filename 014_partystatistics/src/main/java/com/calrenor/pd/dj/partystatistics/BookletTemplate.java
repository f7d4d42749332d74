/*
 * Copies JSON report-structure files from two fixed local directories into the structure_data
 * column of s_report_info, for report year 2020. processReport reads the first directory and
 * matches report_type 1, and processBooklet reads the second and matches report_type 2. For each
 * .json file, the digits in the file name give the report number and a select finds the single
 * matching report_id. getJsonStringFromFile then supplies the text for the update. main opens a
 * MySQL connection through DriverManager and closes it again.
 */
package com.calrenor.pd.dj.partystatistics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jetbrains.annotations.NotNull;

public class BookletTemplate {
    public static void main(String[] args) throws Exception {
        String url = "jdbc:mysql://127.0.0.1:3306/party-statistics?useSSL=false&nullCatalogMeansCurrent=true&serverTimezone=Asia/Shanghai";
        Connection connection = DriverManager.getConnection(url, "<db-user>", "<db-password>");
        connection.close();
    }

    /**
     * Leaves the connection open for the caller to close. Under the JDBC default of auto-commit,
     * updates for files handled before an exception stay in place when the loop aborts.
     */
    private static void processReport(Connection connection) throws SQLException, IOException {
        File fileDir = new File("D:\\IdeaProjects\\party-statistics\\报表结构JSON文件\\2020年\\党统");
        // listFiles returns null when the path is not a readable directory, so the directory must
        // exist before the loop runs.
        File[] files = fileDir.listFiles((dir, fileName) -> fileName.endsWith(".json"));
        for (File file : files) {
            String name = file.getName();
            // Counts every digit in the name and uses the count as the prefix length. The parsed
            // number is right only when all digits lead the name: "12abc.json" counts 2 and parses
            // "12".
            int reportNumIndex = -1;
            char[] nameChars = name.toCharArray();
            for (char nameChar : nameChars) {
                if (Character.isDigit(nameChar)) {
                    reportNumIndex++;
                }
            }
            // A name with no digits leaves the index at -1, so substring(0, 0) is empty and
            // parseInt throws NumberFormatException.
            int reportNum = Integer.parseInt(name.substring(0, reportNumIndex + 1));
            int reportYear = 2020;
            PreparedStatement statement = connection.prepareStatement("select report_id from s_report_info where report_year=" + reportYear + " and report_type=1 and report_num=" + reportNum);
            String reportId = null;
            ResultSet resultSet = statement.executeQuery();
            // More than one matching row aborts the whole run with an exception; no matching row
            // leaves reportId null for the update.
            while (resultSet.next()) {
                if (reportId != null) {
                    throw new RuntimeException("在" + reportYear + "存在多条报表序号为" + reportNum + "的数据");
                }
                reportId = resultSet.getString(1);
            }
            statement.close();
            statement = connection.prepareStatement("update s_report_info set structure_data=? where report_id=?");
            String jsonContext = getJsonStringFromFile(file);
            statement.setString(1, jsonContext);
            statement.setString(2, reportId);
            statement.executeUpdate();
            statement.close();
        }
    }

    /**
     * Same steps as processReport, but reads the second directory and matches rows with
     * report_type=2.
     */
    private static void processBooklet(Connection connection) throws SQLException, IOException {
        File fileDir = new File("D:\\IdeaProjects\\party-statistics\\报表结构JSON文件\\2020年\\手册");
        File[] files = fileDir.listFiles((dir, fileName) -> fileName.endsWith(".json"));
        for (File file : files) {
            String name = file.getName();
            int reportNumIndex = -1;
            char[] nameChars = name.toCharArray();
            for (char nameChar : nameChars) {
                if (Character.isDigit(nameChar)) {
                    reportNumIndex++;
                }
            }
            int reportNum = Integer.parseInt(name.substring(0, reportNumIndex + 1));
            int reportYear = 2020;
            PreparedStatement statement = connection.prepareStatement("select report_id from s_report_info where report_year=" + reportYear + " and report_type=2 and report_num=" + reportNum);
            String reportId = null;
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
                if (reportId != null) {
                    throw new RuntimeException("在" + reportYear + "存在多条报表序号为" + reportNum + "的数据");
                }
                reportId = resultSet.getString(1);
            }
            statement.close();
            statement = connection.prepareStatement("update s_report_info set structure_data=? where report_id=?");
            String jsonContext = getJsonStringFromFile(file);
            statement.setString(1, jsonContext);
            statement.setString(2, reportId);
            statement.executeUpdate();
            statement.close();
        }
    }

    /**
     * Reads with the platform default charset and appends \r\n after every line, including the
     * last, so "a\nb" becomes "a\r\nb\r\n". An empty file gives an empty string. The
     * try-with-resources closes the reader even when reading fails.
     */
    @NotNull
    private static String getJsonStringFromFile(File file) throws IOException {
        try (BufferedReader strReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            StringBuilder jsonContext = new StringBuilder();
            String line = null;
            while ((line = strReader.readLine()) != null) {
                jsonContext.append(line + "\r\n");
            }
            return jsonContext.toString();
        }
    }
}
