package com.calrenor.ms.replacement.file;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-file service's file lookups and renaming that no controller of this program
 * serves; they read and write the descriptions of the files the program's own file part (021_file,
 * whose saving endpoints the ms-file saves go to, see ProjectForwardController) keeps in
 * ELEARNING_FILE_INFO.
 */
@RestController
@RequestMapping("/ms-file")
public class FileReplacementController {

    private static final String FILE_COLUMNS = "SELECT FILE_ID AS \"fileID\", NAME, SUFFIX, FILE_SIZE AS \"size\", PATH, TYPE,"
            + " GROUP_ID AS \"groupID\", CREATE_DATE, CREATE_USER_ID AS \"createUserID\" FROM ELEARNING_FILE_INFO";

    private final MsTables tables;

    public FileReplacementController(MsTables tables) {
        this.tables = tables;
    }

    @PutMapping("/workbench/file/fileName/{fileID}")
    public Map<String, Object> updateFileName(@PathVariable("fileID") String fileID, @RequestParam(name = "fileName") String fileName) {
        if (tables.update("UPDATE ELEARNING_FILE_INFO SET NAME = :name WHERE FILE_ID = :fileID",
                params("name", fileName, "fileID", fileID)) == 0) {
            return MsAnswer.error("文件不存在：" + fileID);
        }
        return MsAnswer.ok(null);
    }

    /** The files of a group (every service's: the file part keeps no service per file). */
    @GetMapping("/workbench/file/group/{groupID}")
    public Map<String, Object> listFileInfo(@RequestParam(name = "serviceCode", required = false) String serviceCode,
                                            @PathVariable("groupID") String groupID) {
        return MsAnswer.ok(tables.rows(FILE_COLUMNS + " WHERE GROUP_ID = :groupID ORDER BY CREATE_DATE",
                params("groupID", groupID)));
    }

    @GetMapping("/workbench/file/{fileID}")
    public Map<String, Object> getFileInfo(@RequestParam(name = "serviceCode", required = false) String serviceCode,
                                           @PathVariable("fileID") String fileID) {
        return MsAnswer.ok(tables.row(FILE_COLUMNS + " WHERE FILE_ID = :fileID", params("fileID", fileID)));
    }

    @GetMapping("/file/listByIds")
    public Map<String, Object> listByIds(@RequestParam(name = "ids", required = false) String[] ids) {
        return MsAnswer.ok(tables.rows(FILE_COLUMNS + " WHERE FILE_ID IN (:ids) ORDER BY CREATE_DATE",
                params("ids", MsTables.in(ids))));
    }
}
