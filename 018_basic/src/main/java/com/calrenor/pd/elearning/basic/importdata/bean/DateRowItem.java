/*
 * Checks a spreadsheet cell that should hold a date during data import, replacing the raw value
 * with the cell's Date when it can be read. checkInfo starts from the base RowItem check and then
 * overwrites its value; a cell whose date can't be read marks the check failed with a format
 * message. The class also offers a text-date test and birth-date extraction from an ID card
 * number.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

import com.calrenor.kduck.utils.ConversionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFCell;

public class DateRowItem extends RowItem {
    public DateRowItem() {
    }

    public DateRowItem(String key, int column, boolean isRequire, String name) {
        super(key, column, isRequire, name);
    }

    public DateRowItem(String key, int column, String dictKey, String name) {
        super(key, column, dictKey, name);
    }

    public DateRowItem(String key, int column, String name) {
        super(key, column, name);
    }

    @Override
    public RowItemCheck checkInfo(XSSFCell cell, Map<String, Map<String, String>> dictMap) {
        RowItemCheck ric = super.getRowItemCheck(cell);
        // A null cell keeps the check built by getRowItemCheck, so an absent cell is never
        // reported as a bad date here.
        if (cell == null) {
            return ric;
        }
        try {
            // POI reads the cell's date directly, so a text cell throws and lands in the catch
            // below.
            Date date = ConversionUtils.convert(cell.getDateCellValue(), Date.class);
            ric.setValue(date);
        } catch (Exception e) {
            e.printStackTrace();
            ric.setMessage("数据检查未通过，日期格式不正确。");
            ric.setSuccess(false);
        }
        return ric;
    }

    /**
     * Unlike checkInfo, this converts the cell's string content, returning false instead of
     * throwing when the cell is not text or the text doesn't convert.
     */
    public boolean checkDate(XSSFCell cell) {
        try {
            ConversionUtils.convert(cell.getStringCellValue(), Date.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Characters 7 to 14 of the number hold the birth date as yyyyMMdd; for example 19900307 there
     * becomes 1990-03-07 and is parsed with the matching pattern. A string shorter than 14
     * characters throws from substring.
     */
    public Date getBirthdayByIdCard(String idCard) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String year = idCard.substring(6,10);
        String month = idCard.substring(10,12);
        String day = idCard.substring(12,14);
        String birthday = year + "-" + month + "-" + day;
        return sdf.parse(birthday);
    }
}
