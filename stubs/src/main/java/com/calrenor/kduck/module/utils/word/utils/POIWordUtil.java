package com.calrenor.kduck.module.utils.word.utils;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueList;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueString;

import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the kduck Word template filler: replaces "{name}" placeholders of a .docx through Apache POI.
 * A row holding "{forRow:list.field}" is repeated for each item of the ReplaceValueList "list" ("{start:n}"
 * skips the first n items); a table holding "{forTable:list}" or "{forTable:list:alias}" is repeated for each
 * item. Item fields are read as "forRow:list.field", "forTable:list.field", "alias.field", with _index0,
 * _index and _indexCN; "{list[2].field}" reads one item directly. An unknown placeholder fails the generation.
 */
public class POIWordUtil {

    /** A placeholder: "{...}" with no "}" inside. */
    public static String regex = "\\{([^}]*)\\}";

    /** A list index inside a placeholder, as in "items[2]". */
    public static String regex2 = "\\[([^\\[]*)\\]";

    private static final Pattern PLACEHOLDER = Pattern.compile(regex);
    private static final Pattern INDEX = Pattern.compile(regex2);
    private static final Pattern FOR_ROW = Pattern.compile("\\{forRow:([^}]*)\\}");
    private static final Pattern FOR_TABLE = Pattern.compile("\\{forTable:([^}]*)\\}");
    private static final Pattern START = Pattern.compile("\\{start:([^}]*)\\}");

    private POIWordUtil() {
    }

    /** Fills the template read from tempInputStream (closed afterwards) and returns the filled document. */
    public static ByteArrayOutputStream generateWord(InputStream tempInputStream, Map<String, ReplaceValue> paramMap) {
        try (InputStream in = tempInputStream; CustomXWPFDocument document = new CustomXWPFDocument(in)) {
            for (XWPFParagraph paragraph : document.getParagraphs()) {
                replaceParagraph(paragraph, paramMap);
            }
            List<XWPFTable> tables = document.getTables();
            // backwards, so the copies a forTable inserts do not shift tables still to be filled
            for (int i = tables.size() - 1; i >= 0; i--) {
                XWPFTable table = tables.get(i);
                if (table.getText().contains("forTable:")) {
                    eachCopyTable(document, table, i, paramMap);
                } else {
                    writeTable(table, paramMap);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.write(out);
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the text opens a placeholder. */
    public static boolean checkTextStart(String text) {
        return text.contains("{");
    }

    /** Whether the text closes a placeholder. */
    public static boolean checkTextEnd(String text) {
        return text.contains("}");
    }

    /**
     * Puts the fields of o under prefix into paramMap (see the class comment), with the index keys when index
     * is given. Maps and beans are read key by key; lists become ReplaceValueLists named without the part up
     * to the first ":".
     */
    public static void formatValue(Map<String, ReplaceValue> paramMap, String prefix, Integer index, Object o) {
        if (index != null) {
            paramMap.put(prefix + "_index0", new ReplaceValueString(String.valueOf(index)));
            paramMap.put(prefix + "_index", new ReplaceValueString(String.valueOf(index + 1)));
            paramMap.put(prefix + "_indexCN", new ReplaceValueString(IntToSmallChineseNumber.ToCH(index + 1)));
        }
        if (o == null) {
            return;
        }
        if (o instanceof Map) {
            ((Map<?, ?>) o).forEach((k, v) -> putValue(paramMap, prefix + k, v));
            return;
        }
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(o.getClass())) {
            if (pd.getReadMethod() == null || "class".equals(pd.getName())) {
                continue;
            }
            try {
                putValue(paramMap, prefix + pd.getName(), pd.getReadMethod().invoke(o));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(pd.getName(), e);
            }
        }
    }

    private static void putValue(Map<String, ReplaceValue> paramMap, String key, Object value) {
        String listKey = key.substring(key.indexOf(':') + 1);
        if (value instanceof ReplaceValueList) {
            paramMap.put(listKey, (ReplaceValue) value);
        } else if (value instanceof ReplaceValue) {
            paramMap.put(key, (ReplaceValue) value);
        } else if (value instanceof List) {
            paramMap.put(listKey, new ReplaceValueList((List) value));
        } else if (value == null || isText(value)) {
            String text = value == null ? "" : value instanceof Date
                    ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value) : value.toString();
            paramMap.put(key, new ReplaceValueString(text));
            paramMap.put(listKey, new ReplaceValueString(text));
        } else {
            formatValue(paramMap, key + ".", null, value);
        }
    }

    private static boolean isText(Object value) {
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum || value instanceof Date
                || value instanceof TemporalAccessor;
    }

    /** Replaces the placeholders of the paragraph; the text goes into its first run, which keeps its formatting. */
    private static void replaceParagraph(XWPFParagraph paragraph, Map<String, ReplaceValue> paramMap) {
        String text = paragraph.getText();
        if (text == null || !checkTextStart(text)) {
            return;
        }
        List<XWPFRun> runs = paragraph.getRuns();
        if (runs.isEmpty()) {
            return;
        }
        String replaced = replaceText(text, paramMap);
        runs.get(0).setText(replaced, 0);
        for (int i = runs.size() - 1; i > 0; i--) {
            paragraph.removeRun(i);
        }
    }

    private static String replaceText(String text, Map<String, ReplaceValue> paramMap) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1).replaceAll("\\s", "");
            Matcher index = INDEX.matcher(key);
            if (index.find() && !paramMap.containsKey(key)) {
                String listName = key.substring(0, index.start());
                int i = Integer.parseInt(index.group(1));
                ReplaceValue list = paramMap.get(listName);
                if (list instanceof ReplaceValueList && ((ReplaceValueList) list).getList() != null
                        && ((ReplaceValueList) list).getList().size() > i) {
                    formatValue(paramMap, key.substring(0, index.end()) + ".", i, ((ReplaceValueList) list).getList().get(i));
                }
                paramMap.putIfAbsent(key, new ReplaceValueString(""));
            }
            if (!paramMap.containsKey(key)) {
                throw new IllegalArgumentException("{" + key + "}未找到");
            }
            ReplaceValue value = paramMap.get(key);
            String replacement = value == null || value.getValue() == null ? "" : value.getValue();
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static void writeTable(XWPFTable table, Map<String, ReplaceValue> paramMap) {
        List<XWPFTableRow> rows = table.getRows();
        // backwards: forRow copies go to the end of the table and the template row is then removed
        for (int r = rows.size() - 1; r >= 0; r--) {
            XWPFTableRow row = rows.get(r);
            if (rowText(row).contains("forRow:")) {
                eachCopyRow(row, paramMap);
                table.removeRow(r);
            } else {
                eachRow(row, paramMap);
            }
        }
    }

    private static String rowText(XWPFTableRow row) {
        StringBuilder text = new StringBuilder();
        for (XWPFTableCell cell : row.getTableCells()) {
            text.append(cell.getText());
        }
        return text.toString();
    }

    private static void eachRow(XWPFTableRow row, Map<String, ReplaceValue> paramMap) {
        for (XWPFTableCell cell : row.getTableCells()) {
            for (XWPFParagraph paragraph : cell.getParagraphs()) {
                replaceParagraph(paragraph, paramMap);
            }
            List<IBodyElement> elements = new ArrayList<>(cell.getBodyElements());
            for (int i = elements.size() - 1; i >= 0; i--) {
                if (elements.get(i) instanceof XWPFTable) {
                    writeTable((XWPFTable) elements.get(i), paramMap);
                }
            }
        }
    }

    private static void eachCopyRow(XWPFTableRow template, Map<String, ReplaceValue> paramMap) {
        String text = rowText(template);
        Matcher matcher = FOR_ROW.matcher(text);
        matcher.find();
        String tag = matcher.group(1).replaceAll("\\s", "");
        if (tag.lastIndexOf('.') < 0) {
            throw new IllegalArgumentException("{forRow:" + tag + "} names no field");
        }
        String listName = tag.substring(0, tag.lastIndexOf('.'));
        ReplaceValue value = paramMap.get(listName);
        if (!(value instanceof ReplaceValueList) || ((ReplaceValueList) value).getList() == null) {
            throw new IllegalArgumentException(listName + " 未找到");
        }
        List list = ((ReplaceValueList) value).getList();
        int start = 0;
        Matcher startMatcher = START.matcher(text);
        if (startMatcher.find()) {
            start = Integer.parseInt(startMatcher.group(1).trim());
            paramMap.put("start:" + startMatcher.group(1), new ReplaceValueString(""));
        }
        for (int i = start; i < list.size(); i++) {
            formatValue(paramMap, "forRow:" + listName + ".", i, list.get(i));
            XWPFTableRow copy = template.getTable().createRow();
            POICopy.copyTableRow(copy, template);
            eachRow(copy, paramMap);
        }
    }

    private static void eachCopyTable(CustomXWPFDocument document, XWPFTable template, int iTable,
                                      Map<String, ReplaceValue> paramMap) {
        Matcher matcher = FOR_TABLE.matcher(template.getText());
        matcher.find();
        paramMap.put("forTable:" + matcher.group(1), new ReplaceValueString(""));
        String tag = matcher.group(1).replaceAll("\\s", "");
        paramMap.put("forTable:" + tag, new ReplaceValueString(""));
        String listName = tag.contains(":") ? tag.substring(0, tag.indexOf(':')) : tag;
        String alias = tag.contains(":") ? tag.substring(tag.indexOf(':') + 1) : null;
        ReplaceValue value = paramMap.get(listName);
        if (!(value instanceof ReplaceValueList)) {
            throw new IllegalArgumentException(listName + " 未找到");
        }
        List list = ((ReplaceValueList) value).getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        // last item first: each copy goes right after the template, so the copies end up in list order
        for (int i = list.size() - 1; i >= 0; i--) {
            formatValue(paramMap, "forRow:" + listName + ".", i, list.get(i));
            formatValue(paramMap, "forTable:" + listName + ".", i, list.get(i));
            if (alias != null) {
                formatValue(paramMap, alias + ".", i, list.get(i));
            }
            if (i == 0) {
                writeTable(template, paramMap);
            } else {
                POICopy.insertCopyTable(document, iTable, template, copy -> writeTable(copy, paramMap));
            }
        }
    }
}
