package com.calrenor.ms.api.excel.down;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.io.ClassPathResource;

/**
 * Stand-in for the Excel template download: fills a workbook template from the class path and sends it.
 * The first row of the first sheet whose cells hold "${property}" is the data row: it is repeated for each
 * item of the list (bean properties or map keys), the rows below it move down.
 */
public class ExcelTempletExport {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)}");

    private ExcelTempletExport() {
    }

    public static void downloadExcel(String templatePath, List<?> list, String fileName, HttpServletResponse response)
            throws IOException {
        String path = templatePath.startsWith("/") ? templatePath.substring(1) : templatePath;
        try (InputStream in = new ClassPathResource(path).getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            fill(workbook.getSheetAt(0), list);
            String ext = templatePath.endsWith(".xls") ? ".xls" : ".xlsx";
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding("UTF-8");
            response.setHeader("Content-Disposition", "attachment;filename="
                    + URLEncoder.encode(fileName + ext, StandardCharsets.UTF_8.name()).replace("+", "%20"));
            OutputStream out = response.getOutputStream();
            workbook.write(out);
            out.flush();
        }
    }

    private static void fill(Sheet sheet, List<?> list) {
        Row template = null;
        for (Row row : sheet) {
            for (Cell cell : row) {
                if (cell.getCellType() == CellType.STRING && PLACEHOLDER.matcher(cell.getStringCellValue()).find()) {
                    template = row;
                    break;
                }
            }
            if (template != null) {
                break;
            }
        }
        if (template == null) {
            return;
        }
        int at = template.getRowNum();
        List<String> patterns = new ArrayList<>();
        for (int c = 0; c < template.getLastCellNum(); c++) {
            Cell cell = template.getCell(c);
            patterns.add(cell != null && cell.getCellType() == CellType.STRING ? cell.getStringCellValue() : null);
        }
        int items = list == null ? 0 : list.size();
        if (items > 1 && at < sheet.getLastRowNum()) {
            sheet.shiftRows(at + 1, sheet.getLastRowNum(), items - 1);
        }
        for (int i = 0; i < items; i++) {
            Row row = i == 0 ? template : sheet.createRow(at + i);
            row.setHeight(template.getHeight());
            for (int c = 0; c < patterns.size(); c++) {
                String pattern = patterns.get(c);
                Cell source = template.getCell(c);
                Cell cell = row.getCell(c) == null ? row.createCell(c) : row.getCell(c);
                if (source != null && row != template) {
                    cell.setCellStyle(source.getCellStyle());
                }
                if (pattern != null) {
                    cell.setCellValue(replace(pattern, list.get(i)));
                }
            }
        }
        if (items == 0) {
            for (Cell cell : template) {
                cell.setBlank();
            }
        }
    }

    private static String replace(String pattern, Object item) {
        Matcher matcher = PLACEHOLDER.matcher(pattern);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            Object value = value(item, matcher.group(1).trim());
            String shown = value == null ? "" : value instanceof Date
                    ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value) : value.toString();
            matcher.appendReplacement(text, Matcher.quoteReplacement(shown));
        }
        matcher.appendTail(text);
        return text.toString();
    }

    private static Object value(Object item, String name) {
        if (item instanceof Map) {
            return ((Map<?, ?>) item).get(name);
        }
        BeanWrapperImpl wrapper = new BeanWrapperImpl(item);
        return wrapper.isReadableProperty(name) ? wrapper.getPropertyValue(name) : null;
    }
}
