package com.calrenor.ms.api.excel;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import com.calrenor.ms.api.excel.annotation.ExcelFieldMeta;
import com.calrenor.ms.api.excel.validator.Validator;
import com.calrenor.ms.api.excel.validator.annotation.Custom;
import com.calrenor.ms.api.excel.validator.annotation.Email;
import com.calrenor.ms.api.excel.validator.annotation.Length;
import com.calrenor.ms.api.excel.validator.annotation.NotNull;
import com.calrenor.ms.api.excel.validator.annotation.Unique;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the Excel import parser: reads the rows of one sheet into template objects through the
 * {@link ExcelFieldMeta} getters of the template class, checking each value by the validator annotations
 * of its getter. A row with a failed check is left out and gives an {@link ErrorObject} (1-based row number).
 */
public class ExcelParse<T> {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private final int sheetIndex;
    private final int startRow;
    private Class<T> type;
    private InputStream inputStream;
    private final List<T> resultList = new ArrayList<>();
    private final List<ErrorObject> errorList = new ArrayList<>();

    /** Reads sheet sheetIndex from row startRow (0-based; the rows above are titles). */
    public ExcelParse(int sheetIndex, int startRow) {
        this.sheetIndex = sheetIndex;
        this.startRow = startRow;
    }

    public ExcelParse<T> with(Class<T> type) {
        this.type = type;
        return this;
    }

    /** The workbook to read; its format is told from the content, whatever extension says. */
    public ExcelParse<T> with(InputStream inputStream, String extension) {
        this.inputStream = inputStream;
        return this;
    }

    public ExcelParse<T> doParse() throws IOException {
        resultList.clear();
        errorList.clear();
        List<Method> getters = new ArrayList<>();
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(type)) {
            if (pd.getReadMethod() != null && pd.getWriteMethod() != null
                    && pd.getReadMethod().isAnnotationPresent(ExcelFieldMeta.class)) {
                getters.add(pd.getReadMethod());
            }
        }
        Map<Method, Set<String>> seen = new HashMap<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(inputStream)) {
            Sheet sheet = workbook.getSheetAt(sheetIndex);
            for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row == null || isBlank(row, formatter)) {
                    continue;
                }
                T current = BeanUtils.instantiateClass(type);
                List<String> messages = new ArrayList<>();
                for (Method getter : getters) {
                    ExcelFieldMeta meta = getter.getAnnotation(ExcelFieldMeta.class);
                    Cell cell = row.getCell(meta.cell());
                    String value = cell == null ? "" : formatter.formatCellValue(cell).trim();
                    String message = check(getter, value, current, seen.computeIfAbsent(getter, k -> new HashSet<>()));
                    if (message != null) {
                        messages.add(message);
                        continue;
                    }
                    Object resolved = value.isEmpty() ? null : value;
                    if (resolved != null && meta.resolve() != Void.class) {
                        Function<String, Object> resolver = (Function<String, Object>) BeanUtils.instantiateClass(meta.resolve());
                        resolved = resolver.apply(value);
                    }
                    try {
                        BeanUtils.getPropertyDescriptor(type, propertyName(getter)).getWriteMethod().invoke(current, resolved);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(getter.getName(), e);
                    }
                }
                if (messages.isEmpty()) {
                    resultList.add(current);
                } else {
                    ErrorObject error = new ErrorObject(r + 1);
                    error.setMessage(String.join(";", messages));
                    errorList.add(error);
                }
            }
        }
        return this;
    }

    private String check(Method getter, String value, T current, Set<String> seen) {
        NotNull notNull = getter.getAnnotation(NotNull.class);
        if (notNull != null && value.isEmpty()) {
            return message(notNull.message(), notNull.fieldDesc() + "不能为空");
        }
        if (value.isEmpty()) {
            return null;
        }
        Length length = getter.getAnnotation(Length.class);
        if (length != null && (value.length() < length.min() || value.length() > length.max())) {
            return message(length.message(), length.fieldDesc() + "长度应在" + length.min() + "到" + length.max() + "之间");
        }
        Email email = getter.getAnnotation(Email.class);
        if (email != null && !EMAIL.matcher(value).matches()) {
            return message(email.message(), email.fieldDesc() + "邮箱格式不正确");
        }
        Unique unique = getter.getAnnotation(Unique.class);
        if (unique != null && !seen.add(value)) {
            return message(unique.message(), unique.fieldDesc() + "重复: " + value);
        }
        Custom custom = getter.getAnnotation(Custom.class);
        if (custom != null) {
            Validator validator = BeanUtils.instantiateClass(custom.validator());
            if (!validator.isValid(custom.fieldDesc(), value, resultList, current)) {
                return message(custom.message(), custom.fieldDesc() + "不正确");
            }
        }
        return null;
    }

    private static String message(String given, String fallback) {
        return given == null || given.isEmpty() ? fallback : given;
    }

    private static String propertyName(Method getter) {
        String name = getter.getName().startsWith("is") ? getter.getName().substring(2) : getter.getName().substring(3);
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static boolean isBlank(Row row, DataFormatter formatter) {
        for (Cell cell : row) {
            if (!formatter.formatCellValue(cell).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Whether every row passed its checks. */
    public boolean success() {
        return errorList.isEmpty();
    }

    public List<T> resultList() {
        return resultList;
    }

    public List<ErrorObject> errorList() {
        return errorList;
    }
}
