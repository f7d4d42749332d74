/*
 * Scans a Word template for braced placeholders, fetches the report-cell values they name and
 * evaluates simple formulas over them, returning a map from placeholder text (without braces) to
 * ReplaceValue. getBooklet drives the flow: getPlaceholder walks the paragraphs, and
 * getRowPlaceholder, with getReplaceValue, rebuilds placeholders that Word split across runs.
 * splits breaks each formula into cell operands, getYearData fetches their values through
 * ReportDataController, and add, subtraction and division then compute formula results. Values
 * must be fetched before any formula is evaluated, because the arithmetic reads its operands from
 * the same map.
 */
package com.calrenor.pd.dj.partystatistics.utils;

import com.calrenor.kduck.module.utils.word.utils.CustomXWPFDocument;
import com.calrenor.kduck.module.utils.word.utils.IntToSmallChineseNumber;
import com.calrenor.kduck.module.utils.word.utils.POIWordUtil;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueList;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueString;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.partystatistics.report.data.web.ReportDataController;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookletUtils {
    /**
     * Operand separators: _ADD_ sums, _SUB_ subtracts from the first operand, and / builds a
     * percentage. They are also given to String.split as regexes, which works because none
     * contains a regex metacharacter.
     */
    public static final String ADD_SYMBOL = "_ADD_";
    public static final String SUB_SYMBOL = "_SUB_";
    public static final String DIVISION_SYMBOL = "/";

    /**
     * Table data comes from this controller's getReportDataByReportNum, which getYearData calls
     * directly as a Java method.
     */
    @Autowired
    ReportDataController reportDataController;

    /**
     * 解析word中的占位符并计算各占位符对应的值
     */
    public Map<String, ReplaceValue> getBooklet(InputStream inputStream) {
        try {
            Map<String, ReplaceValue> dataMap = new HashMap<>(300);

            // Only the keys of this map are used; they keep their braces, for example
            // {12A1_ADD_12A2}.
            Map<String, String> placeholder = getPlaceholder(inputStream);
            HashSet<String> placeholderCellSet = new HashSet<>();
            placeholder.forEach((p, q) -> {
                p = p.replace("{", "").replace("}", "");
                //这里分割公式
                String[] split = splits(p, ADD_SYMBOL, SUB_SYMBOL, DIVISION_SYMBOL);
                // Operands of all formulas share one set, so a cell used by several formulas is
                // fetched once; 12A1_ADD_12A2/12A3 contributes 12A1, 12A2 and 12A3.
                placeholderCellSet.addAll(Arrays.asList(split));
            });
            //这里是用来存放当前的表，这里面的表，都应该 查询最新年份的数据
            Set<String> tableset = new HashSet<>();
            //这里用来存放指定的年份的表，指定年份的表，要特殊处理
            HashMap<String, Set<String>> yearTable = new HashMap<>();
            // \d* matching from the start gives the operand's leading digit run as the table
            // number, so 12A1 yields 12. find succeeds even on an empty match.
            Pattern pattern = Pattern.compile("\\d*");
            placeholderCellSet.forEach(p -> {
                Matcher matcher = pattern.matcher(p);
                if (matcher.find()) {
                    String table = matcher.group();
                    //如果不包含年份，说明是当前表，如果包含年份，是指定年的表
                    if (!StringUtils.isEmpty(p) && !p.toUpperCase().contains("YEAR")) {
                        //这里是属于当前的表，查询最新年份
                        tableset.add(table);
                    } else if (!StringUtils.isEmpty(p) && p.toUpperCase().contains("YEAR")) {
                        // A year operand is expected as cell_year_YEAR, matching the key
                        // getYearData builds, so the last "_" part before YEAR is the year.
                        // Tables are grouped per year so each year costs one query.
                        String[] parts = p.split("_");
                        String yearPart = parts[parts.length - 2];
                        Set<String> strings = yearTable.get(yearPart);
                        if (strings == null) {
                            HashSet<String> set = new HashSet<>();
                            set.add(table);
                            yearTable.put(yearPart, set);
                        } else {
                            Set<String> set = yearTable.get(yearPart);
                            set.add(table);
                        }
                    }

                }

            });
            //这里是将当前年的各个表取出来。
            dataMap.putAll(getYearData(null, tableset));
            //这里是将指定年的数据查询出来
            yearTable.forEach((p, q) -> {
                dataMap.putAll(getYearData(p, q));
            });

            //这里计算加减法和 具体的百分比
            placeholder.forEach((p, q) -> {
                p = p.replace("{", "").replace("}", "");
                if (p.contains(DIVISION_SYMBOL)) {
                    division(dataMap, p);
                } else if (p.contains(ADD_SYMBOL)) {
                    dataMap.put(p, new ReplaceValueString(String.valueOf(add(dataMap, p))));
                } else if (p.contains(SUB_SYMBOL)) {
                    dataMap.put(p, new ReplaceValueString(String.valueOf(subtraction(dataMap, p))));
                }

            });
            return dataMap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析word中的占位符
     *
     * @param inputStream word文件流
     * @return 占位符集合
     * @throws IOException
     */
    private static Map<String, String> getPlaceholder(InputStream inputStream) throws IOException {
        //定义返回的map对象
        Map<String, String> map = new HashMap<>();
        //1.加载word文件
        CustomXWPFDocument document = new CustomXWPFDocument(inputStream);
        List<XWPFParagraph> paragraphs = document.getParagraphs();
        //2.循环处理每行
        for (int i = 0; i < paragraphs.size(); i++) {
            XWPFParagraph paragraph = paragraphs.get(i);
            String text = paragraph.getText();
            // Runs are examined only for paragraphs whose text passes POIWordUtil.checkTextStart.
            // An empty parameter map is passed because only placeholder names are wanted.
            if (POIWordUtil.checkTextStart(text)) {
                List<XWPFRun> runs = paragraph.getRuns();
                Map<String, String> placeholder = getRowPlaceholder(runs, new HashMap<>());
                // Every value in the result is an empty string, and a placeholder that appears in
                // several paragraphs collapses into one key.
                map.putAll(placeholder);
            }
        }
        return map;
    }

    /**
     * 处理行对象
     *
     * @param runs     row.getRuns()
     * @param paramMap 全局变量
     * @return 一行可能处理多次以上 获取的参数
     */
    private static Map<String, String> getRowPlaceholder(List<XWPFRun> runs, Map<String, ReplaceValue> paramMap) {
        // Word can split one placeholder over several runs, for example at a formatting change, so
        // run texts are joined in a buffer until a complete placeholder can be read.
        Map<String, String> map = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < runs.size(); i++) {
            XWPFRun run = runs.get(i);
            stringBuffer.append(run.toString());
            boolean checkTextStart = POIWordUtil.checkTextStart(stringBuffer.toString());

            //2.1如果当前片段中不包含占位符开头
            if (!checkTextStart) {
                stringBuffer.setLength(0);//重新记录一行的占位符
            } else {
                // Once the buffer holds a start marker, this run and every later run pulled into
                // the placeholder are blanked, so no text is read twice.
                run.setText("", 0);//当前run设置为空
                // A null result from getReplaceValue means no complete placeholder yet, which
                // makes the loop below pull in further runs.
                Map<String, ReplaceValue> replaceValueMap = stringBuffer.length() > 0 ? getReplaceValue(stringBuffer.toString(), paramMap) : null;
                //2.2 结束符未检测完成
                while (replaceValueMap == null && i < runs.size()) {
                    i++;
                    if (i < runs.size()) {
                        stringBuffer.append(runs.get(i).toString());
                        //如果包含结束符。则重新分配开始符位置
                        if (POIWordUtil.checkTextEnd(stringBuffer.toString())) {
                            replaceValueMap = getReplaceValue(stringBuffer.toString(), paramMap);
                        }
                        runs.get(i).setText("", 0);//当前run设置为空
                    }
                }
                if (replaceValueMap != null) {
                    String value = stringBuffer.toString();
                    //因为参数名称及值 只取了实际参数的 参数段。 当字符串存在结束符时尝试截取结束符之后称为下一个占位符
                    stringBuffer = new StringBuffer();
                    List<String> keyList = new ArrayList<>(replaceValueMap.keySet());
                    // Splitting on the last placeholder found isolates any text after it. If that
                    // tail begins another placeholder, it seeds the fresh buffer so the next runs
                    // can complete it.
                    String[] endStrs = value.split("\\{" + keyList.get(keyList.size() - 1) + "\\}");
                    if (endStrs.length > 1 && POIWordUtil.checkTextStart(endStrs[1])) {
                        stringBuffer.append(endStrs[1]);
                        value = endStrs[0] + "{" + keyList.get(keyList.size() - 1) + "}";
                    }
                    // Each placeholder found in the collected text becomes a key.
                    for (String key : keyList) {
                        map.put("{" + key + "}", "");
                    }
                }
            }
        }

        return map;
    }

    /**
     * 从字符串中取出占位符对应的实际参数
     *
     * @param value    可能包含占位符的字符串
     * @param paramMap 全局变量
     * @return 返回实际要获取的参数
     */
    private static Map<String, ReplaceValue> getReplaceValue(String value, Map<String, ReplaceValue> paramMap) {
        // LinkedHashMap keeps placeholders in match order, so the caller's last key is the last
        // placeholder in the text.
        Map<String, ReplaceValue> resultMap = new LinkedHashMap<String, ReplaceValue>();
        Pattern pattern = Pattern.compile(POIWordUtil.regex);
        Matcher matcher = pattern.matcher(value);
        Pattern pattern2 = Pattern.compile(POIWordUtil.regex2);
        while (matcher.find()) {
            String key = matcher.group();
            key = key.replace("{", "").replace("}", "");
            // Whitespace inside a matched placeholder is removed from the key.
            key = key == null ? key : key.replaceAll("\\s", "");
            Matcher matcher2 = pattern2.matcher(key);
            if (matcher2.find()) {
            }
            // With the empty map that getPlaceholder passes, every value here is null; the caller
            // uses only the keys.
            resultMap.put(key, paramMap.get(key));
        }
        // Null rather than an empty map is the signal that no complete placeholder was found.
        return resultMap.size() == 0 ? null : resultMap;
    }

    /**
     * 根据参数名称及参数值格式化
     *
     * @param paramMap    数据map
     * @param startString 取值开头
     * @param index       当参数为list时取值，则此参数为index数组下标对应的序号 在参数名称中<br>
     *                    result_indexCN 中文第几项，indexCN++<br>
     *                    result_index 阿拉伯数字第几项，index++<br>
     *                    result_index0 数组下标，index<br>
     * @param object      数据对象
     */
    private static void formatValue(Map<String, ReplaceValue> paramMap, String startString, Integer index, Object object) {
        // For index 2, the entries are _index0 = "2", _index = "3", and _indexCN =
        // IntToSmallChineseNumber.ToCH(3).
        if (index != null) {
            paramMap.put(startString + "_index0", new ReplaceValueString(index + ""));
            paramMap.put(startString + "_index", new ReplaceValueString((index + 1) + ""));
            paramMap.put(startString + "_indexCN", new ReplaceValueString(IntToSmallChineseNumber.ToCH(index + 1)));
        }
        // Map entries are keyed startString plus entry name. Null values become empty strings, a
        // ReplaceValueList is stored under the key with everything up to its first ':' removed,
        // other ReplaceValues are stored as-is, and anything else is stored as its toString.
        if (object instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) object;
            map.keySet().forEach(s -> {
                Object obj1 = map.get(s);
                String key1 = startString + s;
                if (obj1 == null) {
                    paramMap.put(key1, new ReplaceValueString(""));
                } else if (obj1 instanceof ReplaceValueList) {
                    String key21 = key1.substring(key1.indexOf(":") + 1);
                    paramMap.put(key21, (ReplaceValueList) obj1);
                } else if (obj1 instanceof ReplaceValue) {
                    paramMap.put(key1, (ReplaceValue) obj1);
                } else {
                    paramMap.put(key1, new ReplaceValueString(obj1.toString()));
                }
            });
        } else {
            // Bean properties are read through the getter of each declared field. The key name is
            // the getter name without its first three characters and with the first letter
            // lower-cased, so getName gives name.
            Class<?> aClass = object.getClass();
            Field[] declaredFields = aClass.getDeclaredFields();
            for (Field field : declaredFields) {
                try {
                    PropertyDescriptor pd = new PropertyDescriptor(field.getName(), aClass);
                    Method getMethod = pd.getReadMethod();//获得读方法
                    Object obj = getMethod.invoke(object);
                    String keyName = getMethod.getName().substring(3);
                    keyName = keyName.substring(0, 1).toLowerCase() + keyName.substring(1);
                    String key = startString + keyName;
                    String key2 = key.substring(key.indexOf(":") + 1);
                    // String properties are stored under both the full key and the part after the
                    // first ':'. List properties are stored only under the latter, and any other
                    // type is flattened recursively with key plus '.' as the prefix.
                    if (getMethod.getReturnType().equals(String.class)) {
                        paramMap.put(key, new ReplaceValueString(obj == null ? "" : obj.toString()));
                        paramMap.put(key2, new ReplaceValueString(obj == null ? "" : obj.toString()));
                    } else if (getMethod.getReturnType().equals(List.class)) {
                        paramMap.put(key2, new ReplaceValueList((List) obj));
                    } else {
                        formatValue(paramMap, key + ".", null, obj);
                    }
                } catch (Exception e) {
                    // A field without a readable getter, or a getter that throws, aborts the whole
                    // call with the field name as the message.
                    throw new RuntimeException(field.getName(), e);
                }
            }
        }
    }

    /**
     * 查询指定年的所有表的数据
     *
     * @param year     指定的年份
     * @param tableset 要查询的表
     * @return 占位符与值的映射
     */
    private Map<String, ReplaceValue> getYearData(String year, Set<String> tableset) {
        Map<String, ReplaceValue> dataMap = new HashMap<>(100);
        Integer[] tablearr = new Integer[tableset.size()];
        int i = 0;
        for (String s : tableset) {
            // Each table number must parse as an int; otherwise NumberFormatException propagates
            // to getBooklet.
            tablearr[i++] = Integer.parseInt(s);
        }
        JsonObject reportDataByReportNum = null;
        // A null year is passed to the controller as null; a given year is parsed to Integer
        // first.
        if (year == null) {
            reportDataByReportNum = reportDataController.getReportDataByReportNum(tablearr, null, null);
        } else {
            reportDataByReportNum = reportDataController.getReportDataByReportNum(tablearr, null, Integer.parseInt(year));
        }
        // The response data is cast to a map from table number to a map of cell name to value.
        Map<Integer, Map> data = (Map<Integer, Map>) reportDataByReportNum.getData();
        data.forEach((p, q) -> {
            q.forEach((r, x) -> {
                // Table 12 with cell a$1 gives key 12A__1, and with year Y it gives 12A__1_Y_YEAR,
                // the form that getBooklet's operand parsing expects.
                String placeholder = p.toString() + r.toString().toUpperCase().replace("$", "__");
                if (year != null) {
                    placeholder = placeholder + "_" + year + "_YEAR";
                }
                dataMap.put(placeholder, new ReplaceValueString(x.toString()));
            });
        });
        return dataMap;

    }

    public static int add(Map<String, ReplaceValue> dataMap, String key) {
        // Spaces are removed and each operand's value is parsed as an int and summed: operands
        // worth 3 and 4 give 7. A missing operand or a non-integer value throws.
        String[] strings = key.replace(" ", "").split(ADD_SYMBOL);
        int sum = 0;
        for (String string : strings) {
            ReplaceValue replaceValue = dataMap.get(string);
            Integer integer = Integer.valueOf(replaceValue.getValue());
            sum += integer;
        }
        return sum;
    }

    /**
     * The first operand minus all the others: values 10, 3 and 2 give 5. Missing or non-integer
     * values throw as in add.
     */
    public static int subtraction(Map<String, ReplaceValue> dataMap, String key) {
        String[] strings = key.replace(" ", "").split(SUB_SYMBOL);
        //只要几个的和，然后进行减法
        //这是被减数
        int sub = Integer.parseInt(dataMap.get(strings[0]).getValue());
        for (int i = 1; i < strings.length; i++) {
            ReplaceValue replaceValue = dataMap.get(strings[i]);
            Integer integer = Integer.valueOf(replaceValue.getValue());
            sub -= integer;
        }
        return sub;
    }

    public static void division(Map<String, ReplaceValue> dataMap, String key) {
        // Each side of the first '/' may be a sum, a difference or a single cell; anything after a
        // second '/' is ignored.
        String[] strings = key.replace(" ", "").split(DIVISION_SYMBOL);
        int molecule = 0;

        if (strings[0].contains(ADD_SYMBOL)) {
            molecule = add(dataMap, strings[0]);
        } else if (strings[0].contains(SUB_SYMBOL)) {
            molecule = subtraction(dataMap, strings[0]);
        } else {
            molecule = Integer.parseInt(dataMap.get(strings[0]).getValue());
        }

        int denominator = 0;
        if (strings[1].contains(ADD_SYMBOL)) {
            denominator = add(dataMap, strings[1]);
        } else if (strings[1].contains(SUB_SYMBOL)) {
            denominator = subtraction(dataMap, strings[1]);
        } else {
            denominator = Integer.parseInt(dataMap.get(strings[1]).getValue());
        }
        // The division is done in float and scaled by 100 with two decimals: 1 over 3 gives
        // 33.33%. A zero denominator raises no ArithmeticException.
        DecimalFormat df = new DecimalFormat("0.00");
        String format=df.format((float) molecule / denominator * 100)+"%";
        // Unlike add and subtraction, division writes its own result under the formula key.
        dataMap.put(key, new ReplaceValueString(format));
    }

    /**
     * Splits the input on every separator repeatedly until no element splits further. A string
     * containing no separator comes back as a single element.
     */
    public static String[] splits(String regex, String... split) {
        Set<String> stringSet = new HashSet<>();
        stringSet.add(regex);
        boolean b = true;
        while (b) {
            b = false;
            Set<String> setTemp = new HashSet<>();
            for (String setregex : stringSet) {
                for (String s1 : split) {
                    String[] split1 = setregex.split(s1);
                    if (split1 != null && split1.length > 1) {
                        b = true;
                        for (String s2 : split1) {
                            setTemp.add(s2);
                        }
                    }
                }
            }
            // Each round replaces the set with only the pieces of elements that some separator
            // split, and the loop stops in the first round where nothing splits, keeping the
            // previous set.
            if (!b) {
                break;
            }
            stringSet = setTemp;
        }
        String[] returnArr = new String[stringSet.size()];
        int i = 0;
        for (String s : stringSet) {
            returnArr[i++] = s;
        }
        return returnArr;
    }
}
