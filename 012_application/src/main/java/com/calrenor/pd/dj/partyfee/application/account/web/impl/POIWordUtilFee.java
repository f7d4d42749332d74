/*
 * Fills a Word (.docx) template by replacing {key} placeholders with values from a map of
 * ReplaceValue objects, reading the template from a stream into bytes or from a file path into
 * another file. Body paragraphs go through changeText and tables through changeTable, and both end
 * in replaceXWPFRunList, which joins placeholders that Word has split across several runs. Tables
 * holding a forTable: marker are repeated once per list element, and rows holding a forRow: marker
 * are copied once per element and then removed. For each element, formatValue flattens a Map or a
 * getter-based bean into prefixed keys in the same paramMap. That map is shared, mutable state:
 * keys are added and removed as the loops advance, so a placeholder's value depends on the element
 * flattened last. A placeholder with no matching key throws a RuntimeException.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.impl;

import com.calrenor.kduck.module.utils.word.utils.CustomXWPFDocument;
import com.calrenor.kduck.module.utils.word.utils.IntToSmallChineseNumber;
import com.calrenor.kduck.module.utils.word.utils.POICopy;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueList;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueString;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ooxml.POIXMLDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.springframework.util.StringUtils;

/**
 * Static helpers only; the public static pattern strings below are its only state.
 */
public class POIWordUtilFee {

    /**
     * Parses the template, fills body text before tables and returns the written result. Closing a
     * ByteArrayOutputStream has no effect, so the returned stream can still be read. An
     * IOException becomes a RuntimeException with no message or cause, and the input stream is
     * closed in every case, with close errors ignored.
     */
    public static ByteArrayOutputStream generateWord(InputStream tempInputStream, Map<String, ReplaceValue> paramMap) {
        try {
            CustomXWPFDocument document = new CustomXWPFDocument(tempInputStream);
            changeText(document, paramMap);
            changeTable(document, document.getTables(), paramMap);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            document.write(byteArrayOutputStream);
            byteArrayOutputStream.close();
            return byteArrayOutputStream;
        } catch (IOException e) {
            throw new RuntimeException();
        } finally {
            try{
                tempInputStream.close();
            }catch (Exception e){

            }
        }
    }

    /**
     * Does the same filling as generateWord, but reads from a file path and writes to outputUrl,
     * creating missing parent folders. Returns false after printing the stack trace on an
     * IOException; other exceptions, such as a missing placeholder, propagate.
     */
    public static boolean changWord(String inputUrl, String outputUrl, Map<String, ReplaceValue> paramMap) {
        boolean changeFlag = true;
        OPCPackage opcPackage = null;
        try {
            opcPackage = POIXMLDocument.openPackage(inputUrl);
            CustomXWPFDocument document = new CustomXWPFDocument(opcPackage);

            changeText(document, paramMap);
            changeTable(document, document.getTables(), paramMap);

            File fi = new File(outputUrl);
            if (!fi.getParentFile().exists()) {
                fi.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(fi);
            document.write(fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            changeFlag = false;
        } finally {
            if (opcPackage != null) {
                // revert closes the package without saving, so the file at inputUrl keeps its
                // content and the edits reach disk only through the write to outputUrl.
                opcPackage.revert();
            }
        }
        return changeFlag;
    }

    /**
     * Covers top-level body paragraphs only, since table text is handled by changeTable. A
     * paragraph is scanned when its whole text contains '{', because a placeholder may span
     * several runs.
     */
    public static void changeText(CustomXWPFDocument document, Map<String, ReplaceValue> paramMap) {


        List<XWPFParagraph> paragraphs = document.getParagraphs();

        for (int i = 0; i < paragraphs.size(); i++) {
            XWPFParagraph XWPFParagraph = paragraphs.get(i);
            String text = XWPFParagraph.getText();
            if(checkTextStart(text)){
                List<XWPFRun> runs = XWPFParagraph.getRuns();
                replaceXWPFRunList(document, runs, paramMap);
            }
        }
    }

    /**
     * Matches one placeholder such as {name}; the inside cannot contain '}', so braces do not
     * nest.
     */
    public static String regex = "\\{([^}]*)\\}";

    /**
     * Matches a bracketed list index such as [2] inside a key.
     */
    public static String regex2 = "\\[([^\\[]*)\\]";

    /**
     * Returns the placeholders completed in value, in order of appearance, with their values, or
     * null when value holds no complete {...}; replaceXWPFRunList relies on that null to keep
     * collecting runs. Keys lose all whitespace first, so { a b } looks up ab. An absent indexed
     * key such as list[1].name is resolved on demand: element 1 of the list is flattened under the
     * prefix list[1]., which adds list[1].name and its index keys to paramMap. A missing or
     * too-short list gives empty text, and any other absent key throws.
     */
    public static Map<String, ReplaceValue> getReplaceValue(String value, Map<String, ReplaceValue> paramMap) {
        Map<String, ReplaceValue> resultMap = new LinkedHashMap<>();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(value);

        Pattern p2 = Pattern.compile(regex2);
        while (m.find()) {
            String key = m.group();
            key = key.replace("{", "").replace("}", "");

            key = trim(key);
            Matcher m2 = p2.matcher(key);
            if (m2.find()) {
                if (!paramMap.containsKey(key)) {
                    // For list[1].name the split gives list as split[0] and group is [1], which
                    // parses to 1; a non-numeric index throws NumberFormatException.
                    String[] split = key.split(regex2);
                    String group = m2.group();
                    int index = Integer.parseInt(group.substring(1, group.length() - 1));
                    ReplaceValueList replaceValue = (ReplaceValueList) paramMap.get(split[0]);
                    if (replaceValue != null && replaceValue.getList().size() > index) {
                        Object o = replaceValue.getList().get(index);
                        formatValue(paramMap, split[0] + group + ".", index, o);
                    } else {
                        paramMap.put(key, new ReplaceValueString(""));
                    }
                }
            }

            // Also reached after an indexed lookup, because flattening may not produce this exact
            // key, for example when the element has no such field.
            if (!paramMap.containsKey(key)) {
                throw new RuntimeException("{" + key + "}" + "未找到");
            }
            resultMap.put(key, paramMap.get(key));
        }
        return resultMap.size() == 0 ? null : resultMap;
    }

    /**
     * Removes every whitespace character, not only leading and trailing ones; null passes through.
     */
    private static String trim(String str) {
        return str == null ? str : str.replaceAll("\\s", "");
    }

    /**
     * The key argument is not used; a null value renders as empty text.
     */
    private static String getValue(String key, ReplaceValue replaceValue) {
        String value = replaceValue.getValue();
        return value == null ? "" : value;
    }

    /**
     * poi获取xml的run小节点，当遇到{xxxx}会出现三个小节点{xx,xx,xx}分别为，{,xxxx,}
     *
     * @param runs
     * @param paramMap
     */
    public static void replaceXWPFRunList(CustomXWPFDocument document, List<XWPFRun> runs, Map<String, ReplaceValue> paramMap) {

        // strStart gathers the text of consecutive runs, starting at the run where '{' first
        // appears. Absorbed runs are emptied, and the substituted text is written back into that
        // first run, so the merged text takes its formatting. A run with no pending '{' clears the
        // buffer.
        StringBuffer strStart = new StringBuffer();

        for (int i = 0; i < runs.size(); i++) {
            XWPFRun xwpfRun = runs.get(i);
            strStart.append(xwpfRun.toString());

            if(checkTextStart(strStart.toString())){
                // Emptied now because its text is already in strStart and is written back as a
                // whole below.
                xwpfRun.setText("", 0);

                Map<String, ReplaceValue> replaceValueMap = strStart.length() > 0 ? getReplaceValue(strStart.toString(), paramMap) : null;

                // Absorbs the following runs until a placeholder resolves or the runs run out. For
                // runs {, name, } the loop appends name (no '}' yet), then appends }, resolves
                // {name} and empties both runs; the outer i++ then moves past the absorbed runs.
                while (replaceValueMap == null && i < runs.size()) {
                    i++;
                    if (i < runs.size()) {
                        strStart.append(runs.get(i).toString());
                        if(checkTextEnd(strStart.toString())){
                            replaceValueMap = getReplaceValue(strStart.toString(), paramMap);
                        }
                        runs.get(i).setText("", 0);
                    }
                }

                if (replaceValueMap != null) {
                    String value = strStart.toString();

                    strStart = new StringBuffer();
                    List<String> keyList = new ArrayList<>(replaceValueMap.keySet());

                    // If the text after the last placeholder opens another one, as the {b in {a}
                    // and {b, that tail is cut off and kept in strStart so the next runs can
                    // complete it; it is written out again with the next replacement.
                    String lastKey = keyList.get(keyList.size() - 1);
                    String[] split = value.split("\\{" + lastKey.replace("[", "\\[").replace("]", "\\]") + "\\}");

                    if(split.length>1 && checkTextStart(split[1])){
                        strStart.append(split[1]);
                        value = split[0] + "{" + lastKey + "}";
                    }

                    for (String key : keyList) {
                        ReplaceValue replaceValue = replaceValueMap.get(key);
                        // Only [ and ] are escaped in the key pattern; quoteReplacement keeps $
                        // and backslashes in values literal.
                        value = value.replaceAll("\\{" + key.replace("[", "\\[").replace("]", "\\]") + "\\}", Matcher.quoteReplacement(getValue(key, replaceValue)));
                    }

                    xwpfRun.setText(value, 0);
                } else {
                    // No placeholder closed before the last run, so the collected text is put back
                    // unchanged into the first run.
                    xwpfRun.setText(strStart.toString(), 0);
                }

            }else {
                strStart.setLength(0);
            }
        }

    }

    /**
     * Walks tables from last to first, so copies inserted at or after position i leave the indices
     * of tables still to be visited unchanged.
     */
    public static void changeTable(CustomXWPFDocument document, List<XWPFTable> tables, Map<String, ReplaceValue> paramMap) {

        for (int i = tables.size() - 1; i > -1; i--) {
            XWPFTable tempTable = tables.get(i);
            if (tempTable.getText().indexOf("forTable:") != -1) {
                eachCopyTable(document, tempTable, i, paramMap);
            } else {
                writeTable(document, paramMap, tempTable);
            }
        }

    }

    /**
     * True when the cells' joined text contains forRow:, even if the marker spans cells.
     */
    private static boolean checkForRow(XWPFTableRow xwpfTableRow) {
        return getRowText(xwpfTableRow).indexOf("forRow:") != -1;
    }

    private static String getRowText(XWPFTableRow xwpfTableRow) {
        List<XWPFTableCell> rowCells = xwpfTableRow.getTableCells();
        StringBuffer rowText = new StringBuffer();
        for (XWPFTableCell tableCell : rowCells) {
            rowText.append(tableCell.getText());
        }
        return rowText.toString();
    }

    /**
     * Visits rows bottom-up. Copies from eachCopyRow are appended after all existing rows by
     * createRow, and the template row is then removed, so neither step moves a row still to be
     * visited. Generated rows therefore land at the end of the table, not where the template row
     * was.
     */
    private static void writeTable(CustomXWPFDocument document, Map<String, ReplaceValue> paramMap, XWPFTable tempTable) {

        List<XWPFTableRow> rows = tempTable.getRows();

        for (int iRow = rows.size() - 1; iRow > -1; iRow--) {
            XWPFTableRow xwpfTableRow = rows.get(iRow);
            if (checkForRow(xwpfTableRow)) {
                eachCopyRow(document, xwpfTableRow, paramMap);
                // Removed only after copying, because each copy is made from it.
                tempTable.removeRow(iRow);
            } else {
                eachRow(document, xwpfTableRow, paramMap);
            }
        }
    }

    /**
     * Returns the text between {forRow: and the first dot, e.g. items for {forRow:items.name};
     * level is ignored.
     */
    public static String getForListName(String value, String level) {
        String[] split = value.replace("{forRow:", "").split("\\.");
        return split[0];
    }

    /**
     * Throws with the name when the key is absent; a key present with a null value is returned as
     * null.
     */
    private static ReplaceValue getReplaceValueForException(Map<String, ReplaceValue> paramMap, String forListName) {
        if (paramMap.containsKey(forListName)) {
            return paramMap.get(forListName);
        } else {
            throw new RuntimeException(forListName + " " + "未找到" + " ");

        }
    }

    /**
     * Flattens one list element into paramMap keys that begin with startString. With index 2 and
     * prefix forRow:items., it adds forRow:items._index0 = 2, forRow:items._index = 3 and
     * forRow:items._indexCN from ToCH(3). Map entries become prefix plus entry key, and bean
     * properties are read through getters. Keys with the same names are overwritten, not cleared
     * first.
     */
    private static void formatValue(Map<String, ReplaceValue> paramMap, String startString, Integer index, Object o) {

        if (index != null) {
            paramMap.put(startString + "_index0", new ReplaceValueString(index + ""));
            paramMap.put(startString + "_index", new ReplaceValueString((index + 1) + ""));
            paramMap.put(startString + "_indexCN", new ReplaceValueString(IntToSmallChineseNumber.ToCH((index + 1))));
        }

        if (o instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) o;
            map.keySet().forEach(s -> {
                Object value = map.get(s);
                String key = startString + s;
                if (value == null) {
                    paramMap.put(key, new ReplaceValueString(""));
                } else if (value instanceof ReplaceValueList) {
                    // Nested lists drop everything up to the first colon, so forRow:order.items is
                    // stored as order.items, the name a nested {forRow:order.items.x} row looks
                    // up. A key with no colon is kept whole.
                    String key2 = key.substring(key.indexOf(":") + 1);
                    paramMap.put(key2, (ReplaceValueList) value);
                } else if (value instanceof ReplaceValue) {
                    paramMap.put(key, (ReplaceValue) value);
                } else {
                    paramMap.put(key, new ReplaceValueString(value.toString()));
                }
            });

        } else {
            Class<?> aClass = o.getClass();
            Field[] declaredFields = aClass.getDeclaredFields();
            for (Field field : declaredFields) {
                try {
                    // Only fields declared on the class itself are read, not inherited ones. This
                    // PropertyDescriptor constructor needs both a getter and a setter, so a
                    // declared field without them throws, and the error is rethrown with the field
                    // name.
                    PropertyDescriptor pd = new PropertyDescriptor(field.getName(), aClass);
                    Method getMethod = pd.getReadMethod();
                    Object invokeValue = getMethod.invoke(o);

                    // The name comes from the getter: getUserName gives UserName, then userName.
                    String getMethoKeyName = getMethod.getName().substring(3);
                    getMethoKeyName = getMethoKeyName.substring(0, 1).toLowerCase() + getMethoKeyName.substring(1);

                    String key = startString + getMethoKeyName;
                    String key2 = key.substring(key.indexOf(":") + 1);
                    // Strings go under both the prefixed and the colon-stripped key; lists only
                    // under the colon-stripped key; null and other java.* values become text; other
                    // types are flattened recursively without index keys.
                    if (getMethod.getReturnType().equals(String.class)) {
                        paramMap.put(key, new ReplaceValueString(invokeValue == null ? "" : invokeValue.toString()));
                        paramMap.put(key2, new ReplaceValueString(invokeValue == null ? "" : invokeValue.toString()));
                    } else if (getMethod.getReturnType().equals(List.class)) {
                        paramMap.put(key2, new ReplaceValueList((List) invokeValue));

                    } else if (invokeValue == null || (!(invokeValue instanceof Map) && invokeValue.getClass().getName().startsWith("java."))) {
                        paramMap.put(key, new ReplaceValueString(invokeValue == null ? "" : invokeValue.toString()));
                    } else {
                        // A Map value gets here despite its java.* class and is flattened by the
                        // Map branch.
                        formatValue(paramMap, key + ".", null, invokeValue);
                    }

                } catch (Exception e) {
                    throw new RuntimeException(field.getName(), e);
                }
            }

        }

    }

    /**
     * Matches the table marker, e.g. {forTable:orders}, or {forTable:orders:o} with an alias after
     * the second colon.
     */
    public static String regexTable = "\\{forTable([^}]*)\\}";

    /**
     * Repeats the table once per element of the list named in its first forTable marker. Elements
     * go from last to first. Before each one, keys left by the previous element (those containing
     * forRow:name., forTable:name. or alias.) are removed, and the element is flattened under all
     * three prefixes, so placeholders may use any of them. Element 0 fills the original table, and
     * every other element fills a copy inserted through POICopy.
     */
    private static void eachCopyTable(CustomXWPFDocument document, XWPFTable tempTable, Integer iTable, Map<String, ReplaceValue> paramMap) {

        Pattern pattern = Pattern.compile(regexTable);
        Matcher matcher = pattern.matcher(tempTable.getText());
        matcher.find();
        String group = matcher.group(0).replaceAll(" ", "");
        // The marker key, e.g. forTable:orders:o, maps to empty text, so the marker renders blank.
        paramMap.put(group.substring(1, group.length() - 1), new ReplaceValueString(""));

        // For {forTable:orders:o}, the text after the first colon is orders:o, which gives list
        // name orders and alias o.
        String forListName = group.substring(group.indexOf(":") + 1, group.length() - 1);
        String forListNameAs = null;
        if (forListName.indexOf(":") > 0) {
            forListNameAs = forListName.substring(forListName.indexOf(":") + 1);
            forListName = forListName.substring(0, forListName.indexOf(":"));
        }
        ReplaceValueList replaceValueList = (ReplaceValueList) getReplaceValueForException(paramMap, forListName);
        // Spring's isEmpty(Object) is true only for null or an empty string, so this returns on a
        // null list; an empty list skips the loop and the table keeps its placeholders.
        if (StringUtils.isEmpty(replaceValueList.getList())) {
            return;
        }
        List list = replaceValueList.getList();

        for (int listIndex = list.size() - 1; listIndex >= 0; listIndex--) {

            // Copies the key set first, because removing from a standard map while iterating its
            // own key set throws ConcurrentModificationException.
            List<String> strings = Arrays.asList(paramMap.keySet().toArray(new String[]{}));
            for (String next : strings) {
                if (next.indexOf("forRow:" + forListName + ".") != -1) {
                    paramMap.remove(next);
                }
                if (next.indexOf("forTable:" + forListName + ".") != -1) {
                    paramMap.remove(next);
                }
                if (forListNameAs != null && next.indexOf(forListNameAs + ".") != -1) {
                    paramMap.remove(next);
                }
            }

            formatValue(paramMap, "forRow:" + forListName + ".", listIndex, list.get(listIndex));
            formatValue(paramMap, "forTable:" + forListName + ".", listIndex, list.get(listIndex));
            if (forListNameAs != null) {
                formatValue(paramMap, forListNameAs + ".", listIndex, list.get(listIndex));
            }

            if (listIndex == 0) {
                writeTable(document, paramMap, tempTable);
            } else {
                // every second copy starts on a new page, otherwise separate copies with blank lines
                if ((list.size() - listIndex) % 2 == 0) {
                    // With 4 elements, (4 - listIndex) is 1, 2 and 3 for indexes 3, 2 and 1: index
                    // 3 gets one break run, index 2 a page break and index 1 two break runs.
                    document.createParagraph().setPageBreak(true);
                } else {
                    document.createParagraph().createRun().addBreak();
                    // The second blank paragraph is left out only for the last element.
                    if (listIndex < (list.size() - 1)) {
                        document.createParagraph().createRun().addBreak();
                    }
                }

                // writeTable is passed as the callback, so the copy is filled from paramMap, which
                // now holds the keys of element listIndex.
                POICopy.insertCopyTable(document, iTable, tempTable, xwpfTable -> writeTable(document, paramMap, xwpfTable));
            }

        }

    }

    /**
     * Skips the 8 characters of {forRow: and keeps everything up to the last dot, so
     * {forRow:order.items.name} gives order.items. With no dot, substring throws and the error is
     * wrapped.
     */
    public static String getForListName(String value) {
        try {
            return value.substring(8, value.lastIndexOf("."));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String regexForRow = "\\{forRow([^}]*)\\}";
    /**
     * Optional row marker such as {start:2}, giving the first element to copy.
     */
    public static String regexStart = "\\{start([^}]*)\\}";

    /**
     * Appends one filled copy of the template row per list element, starting at the {start...}
     * offset. The template row keeps its placeholders, and writeTable removes it afterwards.
     */
    public static void eachCopyRow(CustomXWPFDocument document, XWPFTableRow tempXWPFTableRow, Map<String, ReplaceValue> paramMap) {
        String rowText = getRowText(tempXWPFTableRow);


        Pattern pattern = Pattern.compile(regexForRow);
        Matcher matcher = pattern.matcher(rowText);
        // The row contains forRow:, and the first {forRow...} match names the list.
        matcher.find();
        String group = matcher.group();
        String forListName = getForListName(group);

        //3.获取循环列表
        ReplaceValueList replaceValue = (ReplaceValueList) paramMap.get(forListName);
        if (replaceValue == null) {
            throw new RuntimeException(forListName + " 未找到");
        }

        if (replaceValue.getList() == null) {
            throw new RuntimeException(forListName + " 为空 ");
        }


        Pattern pattern2 = Pattern.compile(regexStart);
        Matcher matcher2 = pattern2.matcher(rowText);
        int start = 0;
        if (matcher2.find()) {
            String startWord = matcher2.group();
            // For {start:2}, substring(7, length - 1) gives 2, so elements 0 and 1 are skipped;
            // the key start:2 maps to empty text so the marker renders blank.
            start = Integer.parseInt(startWord.substring(7, startWord.length() - 1));
            paramMap.put(startWord.substring(1, startWord.length() - 1), new ReplaceValueString(""));
        }

        for (int forRowIndex = start; forRowIndex < replaceValue.getList().size(); forRowIndex++) {
            String rowKeyPrefix = "forRow:" + forListName + ".";
            // Drops the previous element's keys, so a field missing from this element does not
            // keep an old value.
            paramMap.keySet().removeIf(k -> k.startsWith(rowKeyPrefix));
            formatValue(paramMap, "forRow:" + forListName + ".", forRowIndex, replaceValue.getList().get(forRowIndex));


            // createRow appends at the end of the table, and the template's cells and content are
            // copied in before the placeholders are filled.
            XWPFTableRow copyXWPFTableRow = tempXWPFTableRow.getTable().createRow();
            POICopy.copyTableRow(copyXWPFTableRow, tempXWPFTableRow);
            eachRow(document, copyXWPFTableRow, paramMap);
        }
    }

    /**
     * Fills each cell of a row. A cell whose text contains '{' has the runs of each paragraph
     * substituted. Otherwise its nested tables are filled bottom-up through writeTable, which also
     * expands forRow rows inside them. When the cell text does contain '{', nested tables are not
     * visited.
     */
    public static void eachRow(CustomXWPFDocument document, XWPFTableRow tempXWPFTableRow, Map<String, ReplaceValue> paramMap) {
        List<XWPFTableCell> cells = tempXWPFTableRow.getTableCells();
        for (XWPFTableCell tableCell : cells) {
            if(checkTextStart(tableCell.getText())){
                List<XWPFParagraph> paragraphs = tableCell.getParagraphs();
                for (XWPFParagraph XWPFParagraph : paragraphs) {
                    List<XWPFRun> runs = XWPFParagraph.getRuns();
                    replaceXWPFRunList(document, runs, paramMap);
                }
            }else {
                //再检查是否有表格
                List<IBodyElement> bodyElements = tableCell.getBodyElements();
                for(int index = bodyElements.size() - 1; index>-1; index --){
                    IBodyElement bodyElement = bodyElements.get(index);
                    if(bodyElement.getClass().equals(XWPFTable.class)){
                        XWPFTable table = (XWPFTable) bodyElement;
                        writeTable(document, paramMap, table);
                    }
                }

            }
        }
    }

    /**
     * Checks only for an opening brace, to decide whether text may hold a placeholder.
     */
    public static boolean checkTextStart(String text) {

        boolean check = false;
        if(text.indexOf("{")!=-1){
            check = true;
        }
        return check;
    }

    /**
     * Checks only for a closing brace; a '}' that comes before the '{' also counts.
     */
    public static boolean checkTextEnd(String text) {
        boolean check = false;
        if(text.indexOf("}")!=-1){
            check = true;
        }
        return check;
    }

    /**
     * Maps a file extension, ignoring case, to a POI picture type; jpg and jpeg both give JPEG,
     * and null or unknown extensions fall back to PICT.
     */
    public static int getPictureType(String picType) {
        int res = XWPFDocument.PICTURE_TYPE_PICT;
        if (picType != null) {
            if ("png".equalsIgnoreCase(picType)) {
                res = XWPFDocument.PICTURE_TYPE_PNG;
            } else if ("dib".equalsIgnoreCase(picType)) {
                res = XWPFDocument.PICTURE_TYPE_DIB;
            } else if ("emf".equalsIgnoreCase(picType)) {
                res = XWPFDocument.PICTURE_TYPE_EMF;
            } else if ("jpg".equalsIgnoreCase(picType) || "jpeg".equalsIgnoreCase(picType)) {
                res = XWPFDocument.PICTURE_TYPE_JPEG;
            } else if ("wmf".equalsIgnoreCase(picType)) {
                res = XWPFDocument.PICTURE_TYPE_WMF;
            }
        }
        return res;
    }

}
