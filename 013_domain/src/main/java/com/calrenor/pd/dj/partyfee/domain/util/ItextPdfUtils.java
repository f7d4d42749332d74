/*
 * Builds iText 5 objects for PDF output: fonts, paragraphs, table cells, images and empty
 * documents. Text starts with a font from setFont, which chooses a font file or built-in font from
 * a font-type string. That font then goes into the paragraph and cell builders. The shorter
 * overloads each pass fixed defaults down to a fuller overload: spacing 5, a 12pt black font, or
 * fixed cell heights and borders. The class keeps no state, so the methods can be called in any
 * order.
 */
package com.calrenor.pd.dj.partyfee.domain.util;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;

import java.io.IOException;
import java.net.MalformedURLException;

public class ItextPdfUtils {

	/**
	 * 
	 * @param fontType
	 *            字体样式:华文宋体、黑体、楷体、隶书、幼圆、华文仿宋、华文行楷、华文楷体、新宋体......等
	 * @param pt
	 *            字号:12,13,24............ 等
	 * @param color
	 *            字体颜色：BaseColor.BLACK,.RED等
	 * @return 返回字体对象
	 */
	public static Font setFont(String fontType, float pt, BaseColor color) {
		// The font files are looked up directly under the root directory of the context class
		// loader, and their file names are added straight onto this path.
		String src = Thread.currentThread().getContextClassLoader()
				.getResource("").getPath();
		BaseFont baseFont = null;
		try {
			// Each named type maps to one font file under the class-loader root. Any other
			// non-empty string is used as the font name itself, and null or an empty string gets
			// the default font.
			if ("华文宋体".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "STSONG.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("黑体".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "SIMHEI.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("楷体".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "SIMKAI.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("隶书".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "SIMLI.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("幼圆".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "SIMYOU.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("华文仿宋".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "STFANGSO.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("华文行楷".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "STXINGKA.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("华文楷体".equals(fontType)) {
				baseFont = BaseFont.createFont(src + "STKAITI.TTF",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if ("新宋体".equals(fontType)) {
				// The ",1" suffix picks the second font inside the TrueType collection file, not
				// the first.
				baseFont = BaseFont.createFont(src + "SIMSUN.TTC,1",
						BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			} else if (fontType != null && !fontType.isEmpty()) {
				// An unmatched, non-empty type is handed to iText as a font name with the
				// UniGB-UCS2-H encoding. For example, "Foo" loads "Foo" and does not fall back to
				// the default.
				baseFont = BaseFont.createFont(fontType,
						"UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
			}else{
				// Both null and "" reach this branch, which is how the no-argument and size-only
				// overloads get their default font.
				baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
			}
		} catch (DocumentException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Size and colour are set on a new Font each call, so callers never share or change one
		// another's font objects.
		Font font = new Font(baseFont);
		font.setSize(pt);
		font.setColor(color);
		return font;
	}

	/**
	 * 默认宋体12，黑色
	 * 
	 * @return 返回字体对象
	 */
	public static Font setFont() {
		// The empty type string sends the call to the STSong-Light branch, so the result is 12pt
		// black.
		return setFont("", 12, BaseColor.BLACK);
	}

	/**
	 * 默认宋体，黑色，只设置字体号
	 * 
	 * @param pt
	 * @return 返回字体对象
	 */
	public static Font setFont(float pt) {
		return setFont("", pt, BaseColor.BLACK);
	}

	/**
	 * 默认黑色,设置字体样式和字号
	 * @param fontType
	 *            字体样式
	 * @param pt
	 *            字号
	 * @return 返回字体对象
	 */
	public static Font setFont(String fontType, float pt) {
		return setFont(fontType, pt, BaseColor.BLACK);
	}

	/**
	 * Paragraph初始化，设置对齐方式，文字与上下段的间距和字符串的样式
	 * 
	 * @param content
	 *            字符串内容
	 * @param font
	 *            字体对象
	 * @param alignment
	 * @param setFirstLineIndent
	 *            首行缩进
	 * @param setSpacingBefore
	 *            段前间距
	 * @param setSpacingAfter
	 *            段后间距
	 * @return
	 */
	public static Paragraph setParagraph(String content, Font font,
			int alignment, float setFirstLineIndent, float setSpacingBefore,
			float setSpacingAfter) {
		// Every setParagraph overload ends here. The shorter overloads only fill in the alignment,
		// indent and spacing values.
		Paragraph p = new Paragraph(content, font);
		p.setAlignment(alignment);
		p.setFirstLineIndent(setFirstLineIndent);
		p.setSpacingBefore(setSpacingBefore);
		p.setSpacingAfter(setSpacingAfter);
		return p;
	}

	/**
	 * Paragraph初始化，设置对齐方式，首行缩进和字符串的样式，段前段后默认间距5
	 * 
	 * @param content
	 *            字符串内容
	 * @param font
	 *            字体对象
	 * @param alignment
	 * @param setFirstLineIndent
	 *            首行缩进
	 * @return
	 */
	public static Paragraph setParagraph(String content, Font font,
			int alignment, float setFirstLineIndent) {
		// Spacing before and after the paragraph is fixed at 5, and only the indent comes from the
		// caller.
		return setParagraph(content, font, alignment, setFirstLineIndent, 5, 5);
	}

	/**
	 * Paragraph初始化，居中对齐，首行缩进、段前段后默认5
	 * 
	 * @param content
	 *            字符串内容
	 * @param font
	 *            字体对象
	 * @return
	 */
	public static Paragraph setParagraph(String content, Font font) {
		// Centre alignment comes with a first-line indent of 5, the same value as the two
		// spacings.
		return setParagraph(content, font, Element.ALIGN_CENTER, 5, 5, 5);
	}

	/**
	 * Paragraph初始化，右对齐，首行缩进、段前段后默认5
	 * 
	 * @param content
	 *            字符串内容
	 * @param font
	 *            字体对象
	 * @param isLeft
	 *            未使用
	 * @return
	 */
	public static Paragraph setParagraph(String content, Font font,
			Boolean isLeft) {
		// The Boolean argument is never read, so this overload always aligns right, even when the
		// argument is null or false.
		return setParagraph(content, font, Element.ALIGN_RIGHT, 5, 5, 5);
	}

	/**
	 * Paragraph初始化，设置对齐方式，首行缩进、段前段后默认5
	 * 
	 * @param content
	 *            字符串内容
	 * @param font
	 *            字体对象
	 * @param alignment
	 * @return
	 */
	public static Paragraph setParagraph(String content, Font font,
			int alignment) {
		return setParagraph(content, font, alignment, 5, 5, 5);
	}

	/**
	 * 将1-6的对齐编号转换为对应的对齐常量，其他值按居中处理
	 * 
	 * @param alignment
	 *            对齐编号
	 * @return
	 */
	public static int setAlignment(int alignment) {
		// Numbers map as 1 centre, 2 left, 3 right, 4 top, 5 bottom and 6 middle. Anything else,
		// such as 0 or 7, falls through to centre.
		if (1 == alignment) {
			return Paragraph.ALIGN_CENTER;
		}
		if (2 == alignment) {
			return Paragraph.ALIGN_LEFT;
		}
		if (3 == alignment) {
			return Paragraph.ALIGN_RIGHT;
		}
		if (4 == alignment) {
			return Paragraph.ALIGN_TOP;
		}
		if (5 == alignment) {
			return Paragraph.ALIGN_BOTTOM;
		}
		if (6 == alignment) {
			return Paragraph.ALIGN_MIDDLE;
		}

		return Paragraph.ALIGN_CENTER;
	}

	/**
	 * @param string
	 *            文本内容
	 * @param font
	 *            字体样式对象
	 * @param horizontalAlignment
	 * @param verticalAlignment
	 * @param minimumHeight
	 *            最小高度
	 * @param border
	 *            边界
	 * @return
	 */
	public static PdfPCell getPDFCell(String string, Font font,
			int horizontalAlignment, int verticalAlignment, int minimumHeight,
			int border) {
		// Wrapping the text in a Paragraph carries the font into the cell. The minimum height lets
		// a row grow past it but never shrink below it.
		PdfPCell cell = new PdfPCell(new Paragraph(string, font));
		cell.setHorizontalAlignment(horizontalAlignment);
		cell.setVerticalAlignment(verticalAlignment);
		cell.setMinimumHeight(minimumHeight);
		cell.setBorder(border);
		return cell;
	}

	/**
	 * 
	 * @param string
	 *            文本内容
	 * @param font
	 *            字体样式对象
	 * @param horizontalAlignment
	 *            水平对齐方式
	 * @param verticalAlignment
	 *            垂直对齐方式
	 * @return
	 */
	public static PdfPCell getPDFCell(String string, Font font,
			int horizontalAlignment, int verticalAlignment) {
		// Only the alignment is set here, so height and border keep iText's PdfPCell defaults.
		PdfPCell cell = new PdfPCell(new Paragraph(string, font));
		cell.setHorizontalAlignment(horizontalAlignment);
		cell.setVerticalAlignment(verticalAlignment);
		return cell;
	}

	/**
	 * @param string
	 *            文本内容
	 * @return
	 */
	public static PdfPCell getPDFCell(String string) {
		Font font = setFont();
		// The default cell is 12pt black text, centred and bottom-aligned, at least 40 high, with
		// no border.
		return getPDFCell(string, font, Element.ALIGN_CENTER,
				Element.ALIGN_BOTTOM, 40, PdfPCell.NO_BORDER);
	}

	/**
	 * @param string
	 *            文本内容
	 * @param isBorder
	 *            未使用
	 * @return
	 */
	public static PdfPCell getPDFCell(String string, boolean isBorder) {
		Font font = setFont();
		// The boolean is not read, so this cell keeps the default border and height whatever value
		// is passed.
		return getPDFCell(string, font, Element.ALIGN_CENTER,
				Element.ALIGN_BOTTOM);
	}

	/**
	 * @param loadFile
	 *            图片文件
	 * @param absolutePositionX
	 *            绝对的X轴位置
	 * @param absolutePositionY
	 *            绝对的Y轴位置
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	public static Image setImage(byte[] loadFile, float absolutePositionX,
			float absolutePositionY, float newWidth, float newHeight) {
		Image image = null;
		try {
			// If the bytes cannot be read as an image, the exception is printed and null is
			// returned. Callers need to check for null before adding the result.
			image = Image.getInstance(loadFile);
			image.setAbsolutePosition(absolutePositionX, absolutePositionY);
			// The image is stretched to exactly this width and height, so the aspect ratio is not
			// kept unless the caller keeps it.
			image.scaleAbsolute(newWidth, newHeight);
		} catch (BadElementException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return image;
	}
	  /** 
     * 创建document实例 
     * @param pageSize  页面样式 可为a0 a1 a2 a3 a4 b0 b1 b2 b3 b4 b5 b6 也可为null 默认为a4 
     * @param isLandScape 是否使用横向(lanscape) 默认使用 
     * @return 
     */  
    public static Document newDoc(String pageSize,Boolean isLandScape){  
        Document doc = null;  
        // A null flag means landscape, so only an explicit false gives a portrait page.
        if(isLandScape==null){  
        	isLandScape = true;  
        }  
        Rectangle pageSizeRectangle = findRightPageSize(pageSize);  
        if(isLandScape){  
            // rotate() swaps width and height. For example, A4 at 595 x 842 becomes an 842 x 595
            // page.
            doc = new Document(pageSizeRectangle.rotate());  
        }else{  
            doc = new Document(pageSizeRectangle);  
        }  
        return doc;  
    }  
      
    public static Rectangle findRightPageSize(String pageSizeStr){  
        // Matching ignores case, so "a4" and "A4" give the same size. A null, empty or unknown
        // string matches nothing and ends at A4.
        if("A0".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.A0;  
        }  
        if("A1".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.A1;  
        }  
        if("A2".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.A2;  
        }  
        if("A3".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.A3;  
        }  
        if("A4".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.A4;  
        }  
        if("B0".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B0;  
        }  
        if("B1".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B1;  
        }  
        if("B2".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B2;  
        }  
        if("B3".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B3;  
        }  
        if("B4".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B4;  
        }  
        if("B5".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B5;  
        }  
        if("B6".equalsIgnoreCase(pageSizeStr))  
        {  
            return PageSize.B6;  
        }  
        return PageSize.A4;  
    }  
    /**
     * @param string 文本内容
     * @param font  字体对象
     * @return
     */
    public static PdfPCell getPDFCell(String string, Font font) {
    	PdfPCell cell = new PdfPCell(new Paragraph(string, font));
    	// This cell differs from the other overloads: it is middle-aligned vertically, at least 25
    	// high, and draws only its top border.
    	cell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中对齐
    	cell.setVerticalAlignment(Element.ALIGN_MIDDLE);


    	cell.setMinimumHeight(25);
    	cell.setBorder(PdfPCell.TOP);
    	return cell;
    }
}
