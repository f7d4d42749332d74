/*
 * Chooses the file definition whose match rule fits a file name. Definitions of type 1 are loaded
 * from the proxy service on every call, and each rule is split on ASCII or full-width commas and
 * semicolons into a list of suffixes. The first definition with a suffix that the name ends with
 * wins. If none matches, the first definition flagged as default is returned, or null when there
 * is none.
 */
package com.calrenor.kduck.module.file.service.matcher;

import com.calrenor.file.proxy.service.FileDefineProxyService;
import com.calrenor.kduck.module.file.service.FileDefine;
import com.calrenor.kduck.module.file.service.FileNameMatcher;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 文件名称策略实现
 */
@Service
public class FileNameMatcherImpl implements FileNameMatcher {

    private String SPLITS = "[;,，；]";

    @Autowired
    private FileDefineProxyService fileDefineProxyService;

    @Override
    public FileDefine matcher(String fileName) {
        List<FileDefine> fileDefineList = fileDefineProxyService.listFileDefine(1);
        for (FileDefine fileDefine : fileDefineList) {
            String matchRule = fileDefine.getMatchRule();
            //当前文件规则匹配成功
            if (isMatched(matchRule, fileName)) {
                return fileDefine;
            }
        }
        return getDefaultDefine(fileDefineList);
    }

    /**
     * 获取默认规则
     */
    private FileDefine getDefaultDefine(List<FileDefine> fileDefineList) {
        return fileDefineList.stream().filter(p -> p.getDefaultRule() == 1).findFirst().orElse(null);
    }

    /**
     * 判断是否匹配文件名称
     */
    private boolean isMatched(String rules, String fileName) {
        String[] ruleArr = rules.split(SPLITS);
        for (String rule : ruleArr) {
            // Empty pieces, as from "pdf;;doc" or a trailing separator, are skipped because
            // endsWith("") would match every name.
            if (!rule.isEmpty() && fileName.endsWith(rule)) {
                return true;
            }
        }
        return false;
    }
}
