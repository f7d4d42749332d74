/*
 * Declares operations on file definitions: listing by an Integer state, listing one definition's
 * history, adding and fetching one, and changing its config, default flag, state and order.
 */
package com.calrenor.file.proxy.service;

import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.remote.annotation.ProxyService;

import java.util.List;

@ProxyService(serviceName = "fileDefineProxyService")
public interface FileDefineProxyService {

    String TABLE_FILE_DEFINE = "K_FILE_DEFINE";

    /**
     * Nothing in the signatures ties the Integer state arguments to these three codes, so any
     * Integer, such as 0 or 4, is still accepted at compile time.
     */
    int ENABLE = 1;
    int DISABLE = 2;
    int HISTORY = 3;

    int DEFAULT = 1;
    int NOT_DEFAULT = 0;


    List<FileDefine> listFileDefine(Integer state);

    List<FileDefine> listHistory(String fileDefineId);

    void addFileDefine(FileDefine fileDefine);

    void updateConfig(String fileDefineId, String fileDefineConfig);

    void updateDefault(String fileDefineId);

    void updateState(String fileDefineId, Integer state);


    FileDefine getFileDefine(String fileDefineId);

    void updateOrder(String fileDefineId, Integer order);
}
