/*
 * Imports records from an uploaded zip by unpacking it into a fresh temporary folder and reading
 * the first sheet of the first .xlsx file found there. Each row is checked against the column
 * definitions a subclass supplies: cell parsing, required values, duplicates across the file,
 * pluggable check services, and photo files beside the sheet. If every cell passes, each row is
 * handed to the subclass's add. Otherwise the workbook, annotated with tips, is cached and only a
 * token is returned. importInputStream drives the flow, getResultByExcel builds the result, and
 * checkImg runs when a "remarks" column passes. The temporary folder is deleted afterwards
 * whatever the outcome.
 */
package com.calrenor.pd.elearning.basic.importdata.service;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictService;
import com.calrenor.pd.elearning.basic.feign.FileFeignClientNew;
import com.calrenor.pd.elearning.basic.feign.FileInfo;
import com.calrenor.pd.elearning.basic.feign.FileRequest;
import com.calrenor.pd.elearning.basic.importdata.bean.ImgItem;
import com.calrenor.pd.elearning.basic.importdata.bean.RowItem;
import com.calrenor.pd.elearning.basic.importdata.bean.RowItemCheck;
import com.calrenor.pd.elearning.basic.importdata.verify.CheckImportService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.ImportResultModel;
import com.calrenor.pd.elearning.basic.utils.ExcelUtils;
import com.calrenor.pd.elearning.basic.utils.ZipUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.activation.MimetypesFileTypeMap;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public abstract class AbstractImportDataService {
    /**
     * Seconds the annotated error workbook stays cached under its token; 3600 when the property is
     * absent.
     */
    @Value("${importdata.expiredSeconds:3600}")
    private long expiredSeconds;

    @Autowired
    private FileFeignClientNew fileFeignClient;

    @Autowired
    private DictService dictService;

    /**
     * Every CheckImportService bean in the context; customCheck picks the ones whose key and
     * supportType match this importer.
     */
    @Autowired
    private List<CheckImportService> checkImportServices;

    /**
     * Base directory under which each import gets its own extraction folder; there is no default,
     * so the property must be set.
     */
    @Value("${importData.unZipPath}")
    private String unZipPath;

    /**
     * Type code compared with each CheckImportService's supportType to decide which custom checks
     * apply to this importer.
     */
    public abstract String supportType();

    /**
     * 需要检查重复的字段 key 集合
     * @return
     */
    public abstract List<String> getCheckRepeatKey();

    /**
     * 实现保存
     * @param saveModel
     */
    public abstract void add(ValueMap saveModel);

    /**
     * Dictionaries fetched once per workbook and passed unchanged to every RowItem.checkInfo call.
     */
    public abstract Map<String, Map<String, String>> getDictMap();

    /**
     * excel解析字段值
     *
     * @return
     */
    public abstract List<RowItem> getRowItem();

    /**
     * 从请求中解析参数
     * @param request
     * @return
     */
    public abstract Map<String, Object> getExtraParams(HttpServletRequest request);

    /**
     * 获取 record 中 key 重复时的提示信息
     *
     * @param rowItem
     * @return
     */
    public String getExistErrorMsgByKey(RowItem rowItem) {
        return String.format("\u6570\u636e\u68c0\u67e5\u672a\u901a\u8fc7\uff0c%s\u5728\u6587\u4ef6\u4e2d\u91cd\u590d\u3002", rowItem.getName());
    }

    public String getUnZipPath() {
        return unZipPath;
    }

    /**
     * Loops over all check services; each match overwrites msg, so only the last matching
     * service's result is returned, and null is returned when none match.
     */
    public String customCheck(ValueMap item, String key, Object value, Map<String, Object> checkParam) throws Exception {
        String msg = null;
        for (CheckImportService checkImportService : checkImportServices) {
            if (checkImportService.checkKey().equals(key) && this.supportType().equals(checkImportService.supportType())) {
                msg = checkImportService.checkResult(item, value, checkParam);
            }
        }
        return msg;
    }

    /**
     * 校验时需要额外传入的参数
     *
     * @return
     */
    public Map<String, Object> getCheckParam() {
        // Passed as checkParam to every custom check; subclasses override it to give the check
        // services extra context.
        return null;
    }

    /**
     * 获取数据开始位置
     *
     * @return
     */
    public int getStartNum() {
        // Zero-based sheet row index where data begins; the default 3 skips sheet rows 0 to 2.
        return 3;
    }

    /**
     * 创建临时文件夹
     *
     * @return
     */
    private File createTempDir() {
        Date date = new Date();
        String outPath = getUnZipPath();
        // The folder name is the current time in epoch milliseconds plus a random UUID, so each
        // import extracts into its own subfolder under the configured unzip path.
        outPath = outPath + "/" + date.getTime() + "-" + UUID.randomUUID().toString().replace("-", "");
        File ret = new File(outPath);
        if (!ret.exists()) {
            ret.mkdirs();
        }
        return ret;
    }

    /**
     * 导入方法
     *
     * @param inputStream zip 文件流
     * @return
     */
    @Transactional
    public ImportResultModel importInputStream(InputStream inputStream, HttpServletRequest request){
        // Extra params are read before anything is unpacked and copied into every row's item, so a
        // column with the same key overwrites them.
        Map<String, Object> params = getExtraParams(request);

        ImportResultModel result = null;
        File filePath = null;

        try {
            filePath = createTempDir();

            ZipUtil.unZipFile(inputStream, filePath.getPath());
            // listFiles returns only direct children, so an xlsx placed in a subfolder of the zip
            // is not seen.
            File[] files = filePath.listFiles();

            boolean hasExcel = false;
            List<String> checkRepeatKey = this.getCheckRepeatKey();

            // Only the first .xlsx in listing order is parsed; all other files stay in the folder
            // as candidate photos for checkImg.
            for (File f : files) {
                //目前解析格式为 xlsx，只处理第一个
                String extension = FilenameUtils.getExtension(f.getName());
                if (!"xlsx".equalsIgnoreCase(extension)) {
                    continue;
                }

                // The temp folder is passed as the parent so photo lookups happen beside the
                // extracted sheet.
                result = getResultByExcel(params, checkRepeatKey, f, filePath);
                hasExcel = true;
                break;
            }

            if (!hasExcel) {
                throw new RuntimeException("zip\u5305\u4e2d\u6ca1\u6709excel\u6587\u4ef6");
            }

            // A failed validation returns a result with a token and no list, and nothing is saved.
            if (result.isSuccess()) {
                if (result.getList() == null || result.getList().isEmpty()) {
                    throw new RuntimeException("excel\u6587\u4ef6\u4e2d\u6ca1\u6709\u6570\u636e");
                }

                // add runs inside this @Transactional method, so a RuntimeException from any row
                // rolls back the rows saved before it (Spring's default rule).
                for (ValueMap saveModel : result.getList()) {
                    add(saveModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Wraps every failure, including the no-excel and no-data cases, in a
            // RuntimeException.
            throw new RuntimeException(e);
        } finally {
            try {
                // Runs after add has finished, so image paths stored in the rows are valid only
                // while add runs.
                FileUtils.deleteDirectory(filePath);
            } catch (IOException e) {
                throw new RuntimeException("\u5220\u9664\u4e34\u65f6\u6587\u4ef6\u51fa\u9519", e);
            }
        }

        return result;
    }

    /**
     * 上传image服务器
     *
     * @param imgUrl
     * @return
     */
    public String uploadImg(String imgUrl) {
        // A blank path returns null without contacting the file service.
        if (!StringUtils.hasText(imgUrl)) {
            return null;
        }

        InputStream is = null;
        ByteArrayOutputStream outputStream = null;
        try {
            File file = new File(imgUrl);
            is = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();
            // Copies the file into memory in 1 KB chunks before encoding.
            byte[] bytes = new byte[1024];
            int temp;
            while ((temp = is.read(bytes)) != -1) {
                outputStream.write(bytes, 0, temp);
            }

            byte[] finalBytes = outputStream.toByteArray();
            // The file service request carries the content as Base64 text rather than raw bytes.
            String fileByte = Base64.getEncoder().encodeToString(finalBytes);
            // The content type is guessed from the file name's extension.
            String contentType = new MimetypesFileTypeMap().getContentType(file);
            FileInfo data = fileFeignClient.saveToServerByByte(new FileRequest(fileByte, file.getName(), FilenameUtils.getExtension(file.getName()), Long.valueOf(file.length()), contentType)).getData();
            // Returns the ID the file server assigned to the stored file.
            return data.getFileID();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a name-to-code lookup for one dictionary type.
     */
    public Map<String, String> getDictMap(String dictTypeId) {
        DictQuery query = new DictQuery();
        query.setQueryDictTypeID(dictTypeId);
        query.setPageSize(-1);
        List<Dict> dicts = dictService.listDict(query);
        // Duplicate names keep the later code: entries X→1 then X→2 give X→2.
        return dicts.stream().collect(Collectors.toMap(k -> k.getDictName(), v -> v.getDictCode(), (v1, v2) -> v2));
    }

    /**
     * 判断是否为结束行, true 表示数据已结束
     *
     * @param row
     * @param rowItem
     * @return
     */
    public boolean checkLastRow(XSSFRow row, RowItem rowItem) {
        // The default ignores rowItem and ends the data only when column 0 of the row is empty.
        return StringUtils.isEmpty(ExcelUtils.getCellValue(row.getCell(0)));
    }

    public ImportResultModel getResultByExcel(Map<String, Object> params, List<String> checkRepeatKey, File f, File parentFile) {
        Map<String, Map<String, String>> dictMap = this.getDictMap();

        ImportResultModel result;
        ByteArrayOutputStream baos = null;
        XSSFWorkbook workbook = null;
        result = new ImportResultModel();
        Map<String, Object> checkParam = getCheckParam();

        try (InputStream in = new FileInputStream(f)) {
            workbook = new XSSFWorkbook(in);

            // A single wrap-text style is created per workbook and reused for every cell that
            // receives photo error text.
            XSSFCellStyle cellStyle = workbook.createCellStyle();
            cellStyle.setWrapText(true);
            XSSFSheet sheet = workbook.getSheetAt(0);
            int lastRowNum = sheet.getLastRowNum();

            List<ValueMap> items = new ArrayList<>();

            // One set per repeat key, shared by all rows, so duplicates are caught across the
            // whole sheet and not only within a row.
            Map<String, Set<String>> repeatMap = new HashMap<>();
            if (checkRepeatKey != null && !checkRepeatKey.isEmpty()) {
                checkRepeatKey.stream().forEach(item -> {
                    repeatMap.put(item, new HashSet<>());
                });
            }

            boolean isSuccess = true;
            // The label lets an end-of-data cell leave both the column loop and the row loop at
            // once.
            rows:
            for (int i = this.getStartNum(); i <= lastRowNum; i++) {
                //item 为一个 record 对象，map集合
                ValueMap item = new ValueMap();
                // Params go in first so a column value with the same key replaces them.
                item.putAll(params);

                XSSFRow row = sheet.getRow(i);
                // 空行视为数据结束
                if (row == null) {
                    break;
                }
                // Column order matters: customCheck and checkImg see only the columns already put
                // in item, so the photo-key column must come before "remarks".
                for (RowItem rowItem : this.getRowItem()) {
                    // 单元格
                    XSSFCell cell = row.getCell(rowItem.getColumn(), Row.MissingCellPolicy.CREATE_NULL_AS_BLANK);
                    // 对单元格进行检查
                    RowItemCheck rowItemCheck = rowItem.checkInfo(cell, dictMap);
                    // On a parse failure the value is skipped but the remaining columns are still
                    // checked, so one pass marks every bad cell.
                    if (!rowItemCheck.isSuccess()) {//解析未通过
                        ExcelUtils.addTip(cell, rowItemCheck.getMessage());
                        isSuccess = false;
                        continue;
                    }
                    Object value = rowItemCheck.getValue();
                    // 值为空且为结束行
                    if (StringUtils.isEmpty(value) && checkLastRow(row, rowItem)) {
                        break rows;//跳出所有循环
                    }

                    //检查业务逻辑是 非空项
                    if (rowItem.isRequire() && StringUtils.isEmpty(value)) {
                        ExcelUtils.addTip(cell, "\u6570\u636e\u68c0\u67e5\u672a\u901a\u8fc7\uff0c\u672a\u586b\u5199\u5185\u5bb9\u3002");
                        isSuccess = false;
                        continue;
                    } else {
                        //检查重复
                        Set<String> set = repeatMap.get(rowItem.getKey());
                        // The first occurrence of a value is recorded; a later row with an equal
                        // value gets the duplicate tip and keeps its value out of item.
                        if (set != null && value != null) {
                            if (set.contains(value)) {
                                ExcelUtils.addTip(cell, getExistErrorMsgByKey(rowItem));
                                isSuccess = false;
                                continue;
                            } else {
                                set.add(value.toString());
                            }
                        }
                    }

                    //自定义检查
                    String msg = customCheck(item, rowItem.getKey(), value, checkParam);
                    if (StringUtils.hasText(msg)) {
                        ExcelUtils.addTip(cell, msg);
                        isSuccess = false;
                    } else {
                        item.put(rowItem.getKey(), value);

                        // When the "remarks" column passes, the photo checks run and any error
                        // text replaces that cell's content, with wrapping turned on.
                        if ("remarks".equals(rowItem.getKey())) {
                            String s = this.checkImg(item, this.getCheckImgKeyName(), false, parentFile.getPath());
                            if (StringUtils.hasText(s)) {
                                cell.setCellValue(s);
                                cell.setCellStyle(cellStyle);
                                isSuccess = false;
                            }
                        }
                    }
                }

                //添加 item 对象
                items.add(item);
            }

            result.setSuccess(isSuccess);
            if (isSuccess) {
                result.setList(items);
            } else {
                // The workbook with all tips is written to memory and cached for download under a
                // token of "xlsx-" plus 32 hex characters.
                baos = new ByteArrayOutputStream();
                workbook.write(baos);

                String token = "xlsx-" + UUID.randomUUID().toString().replace("-", "");
                ExcelUtils.cacheFile(baos, token, expiredSeconds);
                result.setToken(token);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    throw new RuntimeException("\u6d41\u5173\u95ed\u62a5\u9519", e);
                }
            }
        }

        return result;
    }

    /**
     * Key whose row value forms the photo file names in checkImg.
     */
    public String getCheckImgKeyName() {
        return "idCard";
    }

    /**
     * 检查照片
     *
     * @param model
     * @param keyName
     * @param isRequire
     * @return
     * @throws Exception
     */
    public String checkImg(ValueMap model, String keyName, boolean isRequire, String parentPath) throws Exception {

        // An empty key value means no photos are checked and no error is reported.
        String value = model.getValueAsString(keyName);
        if (StringUtils.isEmpty(value)) {
            return null;
        }

        List<String> errorMsg = new ArrayList<>();
        File parentDir = new File(parentPath);
        // File names are prefix + value + "." + extension; for example, prefix "a_", value "123"
        // and type "jpg,png" try a_123.jpg and then a_123.png, and the first existing file wins.
        for (ImgItem imgItem : this.getImgItems()) {
            String prefix = imgItem.getPrefix();// 照片前缀
            File file = null;
            if (StringUtils.hasText(imgItem.getType())) {
                String[] split = imgItem.getType().split(",");
                for (String s : split) {
                    File f = new File(parentPath + "/" + prefix + value + "." + s);
                    // isInDir rejects names that resolve outside the extraction folder, such as a
                    // value containing "../".
                    if (isInDir(parentDir, f) && f.exists()) {
                        file = f;// 文件全名
                        break;
                    }
                }
            } else {
                File f = new File(parentPath + "/" + prefix + value + "." + "jpg");
                if (isInDir(parentDir, f) && f.exists()) {
                    file = f;
                }
            }

            // A missing file adds an error only when isRequire is set (getResultByExcel passes
            // false), and the break skips all later image items.
            if (file == null) {
                if (isRequire) {
                    errorMsg.add("\u6570\u636e\u68c0\u67e5\u672a\u901a\u8fc7\uff0c\u7167\u7247\u6587\u4ef6\u672a\u63d0\u4f9b\u3002");
                }
                break;
            } else {
                //赋值照片
                model.put(imgItem.getKey(), file.getPath());
            }

            BufferedImage sourceImg = null;
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                sourceImg = ImageIO.read(in);
                // ImageIO.read gives null for a file it cannot decode
                if (sourceImg == null) {
                    errorMsg.add("\u6570\u636e\u68c0\u67e5\u672a\u901a\u8fc7\uff0c\u7167\u7247\u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6\u3002");
                    break;
                }

                // 图片高度、宽度
                int height = sourceImg.getHeight();
                int width = sourceImg.getWidth();

                // 文件大小
                long length = file.length();

                boolean isError = false;
                // Limits are in KB: maxSize 200 allows up to 204800 bytes, so a 300000-byte file
                // fails.
                if ((imgItem.getMaxSize() != null && length > imgItem.getMaxSize() * 1024) || (imgItem.getMinSize() != null && length < imgItem.getMinSize() * 1024)) {
                    isError = true;
                    errorMsg.add(this.getSizeErrorMsg(imgItem));
                    break;
                }

                // Width and height must match exactly, and only when both are configured.
                if (!isError && imgItem.getWidth() != null && imgItem.getHeight() != null) {
                    if (height != imgItem.getHeight() || width != imgItem.getWidth()) {
                        isError = true;
                        errorMsg.add(this.getSizeErrorMsg(imgItem));
                        break;
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25: " + file.getName(), e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

        }

        // Messages are joined with no separator; an empty string means success, because the caller
        // tests it with hasText.
        return org.apache.commons.lang3.StringUtils.join(errorMsg, "");
    }

    /**
     * Adds a fragment for each configured constraint, each ending in a comma, then swaps the last
     * character for a full stop; for example, only maxSize 2048 yields a single "2m," fragment.
     */
    private String getSizeErrorMsg(ImgItem imgItem) {
        String msg = "\u6570\u636e\u68c0\u67e5\u672a\u901a\u8fc7\uff0c\u6587\u4ef6\u4e0d\u7b26\u5408\u8981\u6c42\uff0c\u8981\u6c42\u4e3a";
        String sizeMsg = "";
        String rateMsg = "";
        String typeMsg = "";
        if (imgItem.getMaxSize() != null && imgItem.getMinSize() == null) {
            sizeMsg = "\u5927\u5c0f\u4e0d\u8d85\u8fc7" + getShowSize(imgItem.getMaxSize()) + ",";
        } else if (imgItem.getMaxSize() != null && imgItem.getMinSize() != null) {
            sizeMsg = "\u5927\u5c0f\u4e0d\u8d85\u8fc7" + getShowSize(imgItem.getMaxSize()) + ",\u5e76\u4e14\u4e0d\u4f4e\u4e8e" + getShowSize(imgItem.getMinSize()) + ",";
        } else if (imgItem.getMaxSize() == null && imgItem.getMinSize() != null) {
            sizeMsg = "\u5927\u5c0f\u4e0d\u4f4e\u4e8e" + getShowSize(imgItem.getMinSize()) + ",";
        }

        if (imgItem.getHeight() != null && imgItem.getWidth() != null) {
            rateMsg = "\u5c3a\u5bf8\u4e3a" + imgItem.getWidth() + "px" + "*" + imgItem.getHeight() + "px" + ",";
        }

        if (StringUtils.hasText(imgItem.getType())) {
            typeMsg = "\u6587\u4ef6\u7c7b\u578b\u4e3a" + imgItem.getType() + ",";
        }

        msg = msg + sizeMsg + rateMsg + typeMsg;
        return msg.substring(0, msg.length() - 1) + "\u3002";
    }

    private boolean isInDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        // Adding the separator stops a sibling such as /tmp/abc2/x from matching base /tmp/abc;
        // the folder itself also does not count as inside.
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Uses integer division for sizes of 1024 and above, so 1536 shows as "1m" and 500 shows as
     * "500kb".
     */
    private String getShowSize(Integer size) {
        if (size >= 1024) {
            return (size / 1024) + "m";
        } else {
            return size + "kb";
        }
    }

    /**
     * Photo rules checked in list order; each gives a prefix, allowed types, size bounds in KB,
     * exact dimensions and the key that stores the path.
     */
    public abstract List<ImgItem> getImgItems() throws Exception;

}
