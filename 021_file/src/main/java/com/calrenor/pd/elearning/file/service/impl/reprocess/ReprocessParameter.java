/*
 * Holds name-value pairs for each thread separately. clear removes the thread's map; on pooled
 * threads, a later request on the same thread would otherwise see values left over from an earlier
 * one.
 */
package com.calrenor.pd.elearning.file.service.impl.reprocess;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 文件加工参数：保存到文件服务前放入（如图片裁剪尺寸），保存后清除。按线程保存，互不干扰。
 */
@Component
public class ReprocessParameter {

    private final ThreadLocal<Map<String, String>> parameters = ThreadLocal.withInitial(HashMap::new);

    public void setParameter(String name, String value) {
        parameters.get().put(name, value);
    }

    public String getParameter(String name) {
        return parameters.get().get(name);
    }

    public void clear() {
        parameters.remove();
    }
}
