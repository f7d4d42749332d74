/*
 * Keeps examinee papers in the shared cache as Java-serialized byte arrays under two key prefixes,
 * one for cache codes and one for fixed paper IDs. Each get deserializes a fresh object and each
 * set stores a snapshot, so changes to a returned object stay local until it is set again.
 * Serialization failures surface as IllegalStateException.
 */
package com.calrenor.pd.elearning.exam.dao.cache;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.pd.elearning.exam.service.cache.ExamPaperCacheObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.springframework.stereotype.Repository;

/**
 * 考生试卷的缓存：按缓存编码存放，固定试卷另按试卷ID存放一份供各考生共用。
 * 存取的都是副本，一份缓存的改动只有再次存入才生效。
 */
@Repository
public class ExamPaperCacheDao {

    private static final String EXAM_PAPER = "exam:paper:";
    private static final String FIXED_EXAM_PAPER = "exam:fixedpaper:";

    /**
     * Returns null when nothing is cached under the key.
     */
    public ExamPaperCacheObject getExamPaper(String cacheCode) {
        return read(CacheHolder.get(EXAM_PAPER + cacheCode));
    }

    public void setExamPaper(String cacheCode, ExamPaperCacheObject cacheObject) {
        CacheHolder.put(EXAM_PAPER + cacheCode, write(cacheObject));
    }

    public ExamPaperCacheObject getFixedExamPaper(String paperID) {
        return read(CacheHolder.get(FIXED_EXAM_PAPER + paperID));
    }

    public void setFixedExamPaper(String paperID, ExamPaperCacheObject cacheObject) {
        CacheHolder.put(FIXED_EXAM_PAPER + paperID, write(cacheObject));
    }

    /**
     * ExamPaperCacheObject and everything it references must be Serializable; otherwise
     * writeObject fails and the IOException is wrapped here.
     */
    private static byte[] write(ExamPaperCacheObject cacheObject) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(cacheObject);
        } catch (IOException e) {
            throw new IllegalStateException("考生试卷不能缓存", e);
        }
        // The bytes are read only after try-with-resources has closed the stream, which flushes
        // all buffered object data into them.
        return bytes.toByteArray();
    }

    private static ExamPaperCacheObject read(Object value) {
        if (value == null) {
            return null;
        }
        // Expects the value that write stored; a cached value that is not a byte array throws
        // ClassCastException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) value))) {
            return (ExamPaperCacheObject) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("考生试卷缓存不能读取", e);
        }
    }
}
