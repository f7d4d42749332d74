/*
 * Moves temporary files into permanent storage, grouped by business type. Both batch imports walk
 * the DAO's business types, build a TempFileQuery from each type's format and temp path, load that
 * type's parameter string into the shared ReprocessParameter, and pass each matching temp file to
 * an addBizFile overload. Each overload registers the file with FileStorageService, then records
 * the type code, the new file ID and the MD5 through BizFileDao. The flat import deletes each temp
 * file once it is saved; the sub-directory import leaves it in place. delBatchSubBizFiles removes
 * stored mp4 bodies through the disk depository.
 */
package com.calrenor.pd.elearning.file.service.impl;

import com.calrenor.kcloud.core.utils.PathUtils;
import com.calrenor.pd.elearning.file.FileStorageProperties;
import com.calrenor.pd.elearning.file.dao.BizFileDao;
import com.calrenor.pd.elearning.file.exception.UnsupportedDepositoryException;
import com.calrenor.pd.elearning.file.service.BizFile;
import com.calrenor.pd.elearning.file.service.BizFileQuery;
import com.calrenor.pd.elearning.file.service.BizFileService;
import com.calrenor.pd.elearning.file.service.FileDepository;
import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.service.impl.depository.DiskDepository;
import com.calrenor.pd.elearning.file.service.impl.reprocess.ReprocessParameter;
import com.calrenor.pd.elearning.file.service.tempfile.TempFile;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileCommandFactory;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileQuery;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileService;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizFileServiceImpl implements BizFileService
{
    private Log logger = LogFactory.getLog(this.getClass());

    @Autowired
    private           BizFileDao                               bizFileDao           ;

    @Autowired        private TempFileService                  tempFileService      ;
    @Autowired        private FileStorageService               fileStorageService   ;

    /**
     * Shared by all business types; each batch import fills it for one type and clears it in
     * finally, so one type's parameters never carry over to the next.
     */
    @Autowired(required = false)
    private ReprocessParameter                                 parameter            ;

    @Autowired        protected FileStorageProperties          fileStorageProp      ;
    /**
     * Every FileDepository bean; getFileDepository picks from this list.
     */
    @Autowired private List<FileDepository>                    storages;
    @Override
    public void addBizFiles() {
        bizFileDao.listBizType().forEach(bizType -> {
            TempFileQuery tempFileQuery = new TempFileQuery();
            tempFileQuery.setSearchType(bizType.getFileFormat());
            tempFileQuery.setSearchPrefix(bizType.getTempPath());
            String handleParams = bizType.getHandleParams() ;
            // Example: "w=640&h=360" is split on "&" and then on "=", giving
            // setParameter("w","640") and then setParameter("h","360").
            if(handleParams != null && !"".equalsIgnoreCase(handleParams)){
                Arrays.stream(handleParams.split("\\&")).forEach(param -> {
                    String[] kv = param.split("\\=") ;
                    parameter.setParameter(kv[0],kv[1]);
                });
            }
            // If one file throws, finally still clears the parameters, and the exception leaves
            // forEach, so the remaining business types are not processed.
            try {
                tempFileService.listTempFile(tempFileQuery).forEach(tempFile -> {
                    // Passes the prefix joined with the name; the String overload looks the temp
                    // file up again by this path.
                    addBizFile(bizType.getBizTypeCode(),PathUtils.appendPath(tempFile.getPrefix(),tempFile.getName()));
                });
            } finally {
                parameter.clear();
            }
        });
    }

    /**
     * 添加子目录文件
     */
    @Override
    public void addBatchSubBizFiles() {
        bizFileDao.listBizType().forEach(bizType -> {
            TempFileQuery tempFileQuery = new TempFileQuery();
            tempFileQuery.setSearchType(bizType.getFileFormat());
            tempFileQuery.setSearchPrefix(bizType.getTempPath());
            String handleParams = bizType.getHandleParams() ;
            if(handleParams != null && !"".equalsIgnoreCase(handleParams)){
                Arrays.stream(handleParams.split("\\&")).forEach(param -> {
                    String[] kv = param.split("\\=") ;
                    parameter.setParameter(kv[0],kv[1]);
                });
            }
            try {
                // Sub-directory listing; each TempFile goes straight to the TempFile overload,
                // which also handles the directory-based naming.
                List<TempFile> tempFileList=tempFileService.listSubTempFile(tempFileQuery);
                // Counts down the remaining files for console progress: with 3 files it prints 3,
                // then 2, then 1.
                int i=tempFileList.size();
                System.out.println("================tempFileList："+i);
                for (TempFile tempFile:tempFileList) {
                    System.out.println("------------"+i);
                    i--;
                    addBizFile(bizType.getBizTypeCode(),tempFile);
                }
            } finally {
                parameter.clear();
            }
        });
    }

    /**
     * 删除文件
     */
    @Override
    public void delBatchSubBizFiles() {
        BizFileQuery bizFileQuery=new BizFileQuery();
        // A fixed business-type code, so only records of type "mp4" are selected.
        bizFileQuery.setQueryBizTypeCode("mp4");
        bizFileQuery.setPageSize(-1);
        List<BizFile> bizFileList= bizFileDao.listBizFile(bizFileQuery);
        for (BizFile bizFile:bizFileList) {
            FileDepository depository = getFileDepository();
            // Argument order is file name, then directory, as FileDepository.delete declares; the
            // stored body is named fileID + ".mp4", and the boolean result is not checked.
            depository.delete(bizFile.getFileID()+".mp4",bizFile.getPath());

        }
    }


    /**
     * Returns the first DiskDepository in the injected list and throws
     * UnsupportedDepositoryException if there is none; the file itself plays no part in the
     * choice.
     */
    protected FileDepository getFileDepository() {
        for (FileDepository depository : this.storages) {
            if (depository instanceof DiskDepository) {
                return depository;
            }
        }
        throw new UnsupportedDepositoryException();
    }


    /**
     * Builds a FileInfo from the temp file's base name, extension, size and MIME type, stores it
     * under the empty path "", then records it in the business table.
     */
    @Transactional
    public void addBizFile(String bizTypeCode, String filePath){
        boolean success = false;
        TempFile file = tempFileService.getTempFile(filePath) ;
        try {
            FileInfo fileInfo = new FileInfo();
            //文件名称
            fileInfo.setName(FilenameUtils.getBaseName(file.getName()));
            //文件后缀
            fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
            //文件大小
            fileInfo.setSize(file.getSize());
            //文件类型
            fileInfo.setType(new MimetypesFileTypeMap().getContentType(file.getFile()));
            // The returned String is not used; the next line reads the ID from fileInfo, so the ID
            // must already be set on this object by the time addFile returns.
            fileStorageService.addFile("",fileInfo,file.getFile().toPath());
            bizFileDao.addBizFile(bizTypeCode,fileInfo.getFileID(),file.getFileMd5Code());
            success = true ;
        } finally {
            // The temp file is deleted only when both storing and the DAO insert succeed; on
            // failure it stays where it is, and the exception propagates after the log line.
            if(success){
                tempFileService.deleteFile(filePath);
                logger.info(String.format("文件：%s，保存成功。",file.getName()));
            }else{
                logger.info(String.format("文件：%s，保存失败。",file.getName()));
            }
        }

    }

    /**
     * Same steps as the path overload, except for how the name is built and that the temp file is
     * never deleted.
     */
    @Transactional
    public void addBizFile(String bizTypeCode, TempFile tempFile){
        boolean success = false;
        TempFile file = tempFile ;
        try {
            FileInfo fileInfo = new FileInfo();
            //文件名称
            if(new File(file.getFile().getParent()).getPath().equals(new File(PathUtils.appendPath(fileStorageProp.getTempPath(), tempFile.getPrefix())).getPath()))
            {
                fileInfo.setName(FilenameUtils.getBaseName(file.getName()).trim());
            }
            else
            {
                fileInfo.setName(file.getFile().getParentFile().getName() + "-" + FilenameUtils.getBaseName(file.getName().trim()));
            }
            //文件后缀
            fileInfo.setSuffix(FilenameUtils.getExtension(file.getName()));
            //文件大小
            fileInfo.setSize(file.getSize());
            //文件类型
            fileInfo.setType(new MimetypesFileTypeMap().getContentType(file.getFile()));
            fileStorageService.addFile("",fileInfo,file.getFile().toPath());
            bizFileDao.addBizFile(bizTypeCode,fileInfo.getFileID(),file.getFileMd5Code());
            success = true ;
        } finally {
            if(success){
                logger.info(String.format("文件：%s，保存成功。",file.getName()));
            }else{
                logger.info(String.format("文件：%s，保存失败。",file.getName()));
            }
        }

    }

    @Override
    public List<BizFile> listBizFiles(BizFileQuery bizFileQuery) {
        return bizFileDao.listBizFile(bizFileQuery);
    }

    @Override
    public Map<String,Object> getFileAttributes(String fileId, String command, String... params) {
        // Resolves the record under the empty path "", maps it to its on-disk path, and then runs
        // the named command on that file with the given parameters.
        FileInfo fileInfo=fileStorageService.getFile("",fileId);
        String filePath=fileStorageService.getFilePath(fileInfo);
        System.out.println("================filePath："+filePath);
        return TempFileCommandFactory.doCommand(new File(filePath),command,params);
    }
}
