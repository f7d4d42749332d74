/*
 * Creates and looks up one thumbnail per image file, sized from the width and height in the
 * storage's config bean. saveImageThumb reads the original through the given FileStorage, scales
 * it with generateThumbImg, saves the PNG back through the same storage under a derived ID, and
 * registers its FileEntity via FileProxyService. getImageThumb rebuilds the same ID from the
 * currently configured size and fetches that record. Because the ID embeds the configured size, a
 * changed size makes earlier thumbnails unreachable through getImageThumb until they are
 * regenerated.
 */
package com.calrenor.kduck.module.file.config.impl;

import com.calrenor.file.proxy.service.FileProxyService;
import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.config.ImageThumbService;
import com.calrenor.kduck.module.file.config.bean.BaseStorageConfigBean;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.service.DefaultService;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImageThumbServiceImpl extends DefaultService implements ImageThumbService {
    private final Log logger = LogFactory.getLog(getClass());

    @Autowired
    private FileProxyService fileProxyService;


    /**
     * Throws a RuntimeException when the config bean or either dimension is missing. Otherwise it
     * returns true, or throws if any step of the generation fails.
     */
    @Override
    public boolean saveImageThumb(FileEntity fileEntity, FileStorage storage) throws Exception {

        BaseStorageConfigBean configBean = storage.getConfigBean();
        if (configBean != null) {
            Integer thumbWidth = configBean.getThumbWidth();
            Integer thumbHeight = configBean.getThumbHeight();
            if (thumbWidth != null && thumbHeight != null) {
                //存储缩略图
                //获取文件
                InputStream inputStream = storage.getFile(fileEntity);
                //构造一个缩略图的FileEntity
                FileEntity thumbFileEntity = new FileEntity();
                // Copies every matching property of the original onto the thumbnail entity. The
                // ID, the group and the size are then overridden below.
                BeanUtils.copyProperties(fileEntity, thumbFileEntity);
                String thumbFileId = buildThumbFileId(fileEntity.getFileId(), thumbWidth, thumbHeight);
                thumbFileEntity.setFileId(thumbFileId);
                // The thumbnail's group is the original file's ID, which links the thumbnail
                // record to its source.
                thumbFileEntity.setGroupId(fileEntity.getFileId());
                // Any thumbnail already stored under this ID is deleted first, so regenerating
                // replaces its bytes. Every failure in this block is logged and wrapped.
                try {
                    //先删除原来存在的缩略图

                    storage.deleteFile(thumbFileEntity);
                    byte[] bytes = generateThumbImg(inputStream, thumbWidth, thumbHeight);
                    // The size becomes the PNG byte count, replacing the original's size copied
                    // above.
                    thumbFileEntity.setFileSize(new Long(bytes.length));
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                    storage.saveFile(thumbFileEntity, byteArrayInputStream);
                    fileProxyService.addFileEntity(thumbFileEntity, false);
                } catch (Exception e) {
                    logger.error(e);
                    throw new RuntimeException("生成缩略图失败", e);
                }
                return true;
            } else {
                throw new RuntimeException("请设置缩略图的宽和高");
            }
        } else {
            throw new RuntimeException("缩略图配置不存在");
        }
    }

    /**
     * Only looks up an existing record and never generates one. For example, file "abc" with
     * 200x150 configured is looked up as "abc_thumb_200x150", and a missing record throws.
     */
    @Override
    public FileEntity getImageThumb(String fileId, FileStorage storage) throws Exception {
        BaseStorageConfigBean configBean = storage.getConfigBean();
        if (configBean != null) {
            Integer thumbHeight = configBean.getThumbHeight();
            Integer thumbWidth = configBean.getThumbWidth();
            if (thumbWidth == null || thumbHeight == null) {
                throw new RuntimeException("请设置缩略图的宽和高");
            }
            String thumbFileId = buildThumbFileId(fileId, thumbWidth, thumbHeight);
            FileEntity thumbFile = fileProxyService.getFileEntity(thumbFileId);
            if (thumbFile == null) {
                throw new RuntimeException("未找到文件对应的缩略图");
            }
            return thumbFile;
        } else {
            throw new RuntimeException("缩略图配置不存在");
        }
    }

    /**
     * The format is fileId_thumb_WxH; for example, "abc", 200 and 150 give "abc_thumb_200x150".
     * The ID uses the configured dimensions, not the scaled ones, so save and lookup agree.
     */
    private String buildThumbFileId(String fileId, int thumbWidth, int thumbHeight) {
        return fileId + "_thumb_" + thumbWidth + "x" + thumbHeight;
    }

    /**
     * 功能描述: 根据图片流生成缩略图
     */
    public byte[] generateThumbImg(InputStream inputStream, int thumbWidth, int thumbHeight) throws Exception {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        // ImageIO.read returns null when no registered reader can decode the stream, in which case
        // getWidth below throws NullPointerException.
        Image image = ImageIO.read(bufferedInputStream);
        int width = image.getWidth(null);
        int height = image.getHeight(null);
        // 按原图宽高比例缩放
        if (width > height) {
            // The longer side takes its configured size, and the other side is scaled to keep the
            // aspect ratio; the long cast keeps the product from overflowing int. For example,
            // 800x600 into 200x150 gives 600*200/800 = 150, so 200x150, while 600x800 gives
            // 600*150/800 = 112 after truncation, so 112x150. The other configured dimension is
            // not a limit: 1000x900 with 200x150 gives 200x180. A square image goes to the else
            // branch and comes out thumbHeight square.
            thumbHeight = (int) ((long) height * thumbWidth / width);
        } else {
            thumbWidth = (int) ((long) width * thumbHeight / height);
        }
        // If a scaled side truncates to 0, for example a 10000x10 image at width 200, this
        // constructor throws IllegalArgumentException. TYPE_INT_RGB has no alpha channel, so any
        // transparency in the source is lost.
        BufferedImage bufferedImage = new BufferedImage(thumbWidth, thumbHeight, BufferedImage.TYPE_INT_RGB);
        bufferedImage.getGraphics().drawImage(image, 0, 0, thumbWidth, thumbHeight, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
        try {
            ImageIO.write(bufferedImage, "PNG", bufferedOutputStream);
            return byteArrayOutputStream.toByteArray();
        } finally {
            // Closing the buffered wrapper also closes the stream passed in, such as the one
            // saveImageThumb got from storage.getFile.
            bufferedInputStream.close();
            bufferedOutputStream.close();
        }

    }
}
