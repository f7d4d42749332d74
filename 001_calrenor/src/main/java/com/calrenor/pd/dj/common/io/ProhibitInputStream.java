package com.calrenor.pd.dj.common.io;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * An uploaded file's stream that lets through only the allowed file types, told by the file's
 * first bytes (its signature) and not by its name: a stream of another type is refused when
 * opened, with an IOException.
 */
public class ProhibitInputStream extends FilterInputStream {

    /**
     * A file type and its signature.
     */
    public static class FileType {

        private final String name;
        private final byte[] signature;

        public FileType(String name, int... signature) {
            this.name = name;
            this.signature = new byte[signature.length];
            for (int i = 0; i < signature.length; i++) {
                this.signature[i] = (byte) signature[i];
            }
        }

        public String getName() {
            return name;
        }

        boolean matches(byte[] head) {
            return head.length >= signature.length && Arrays.equals(Arrays.copyOf(head, signature.length), signature);
        }
    }

    /** Excel 97-2003 (an OLE2 compound document). */
    public static final FileType FILE_TYPE_XLS = new FileType("xls", 0xD0, 0xCF, 0x11, 0xE0, 0xA1, 0xB1, 0x1A, 0xE1);
    /** Excel 2007 and later (a zip package). */
    public static final FileType FILE_TYPE_XLSX = new FileType("xlsx", 0x50, 0x4B, 0x03, 0x04);

    private static final int HEAD_LENGTH = 8;

    public ProhibitInputStream(InputStream in, FileType[] allowed) throws IOException {
        super(new BufferedInputStream(in));
        super.in.mark(HEAD_LENGTH);
        byte[] head = super.in.readNBytes(HEAD_LENGTH);
        super.in.reset();
        for (FileType type : allowed) {
            if (type.matches(head)) {
                return;
            }
        }
        in.close();
        throw new IOException("不允许的文件类型");
    }
}
