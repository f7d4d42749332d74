/*
 * Holds one imported cell value whose position is set later, through setPosition or setCountIndex.
 * toString joins getCellName, the type and the value.
 */
package com.calrenor.pd.dj.partystatistics;

/**
 * 导入的单元格值：类型（D 数值、M 文本）、值，以及所在单元格（行列位置，或附加数据的序号）。
 * toString 给出 DefaultDataValueParser 读取的 "单元格名,类型=值"，如 "B3,D=12"。
 */
public class ValueStructure {

    private final char type;

    private final String value;

    private int row;

    private int col;

    private int countIndex;

    public ValueStructure(char type, String value) {
        this.type = type;
        this.value = value;
    }

    public void setPosition(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public void setCountIndex(int countIndex) {
        this.countIndex = countIndex;
    }

    /** 单元格名：有行列位置时为列字母加行号（第 1 列为 A），否则为附加数据的序号 */
    public String getCellName() {
        // Row 0 is the field default, so a value that never got setPosition, or got it with row 0,
        // is named by countIndex alone.
        if (row == 0) {
            return String.valueOf(countIndex);
        }
        StringBuilder colName = new StringBuilder();
        // This is bijective base 26. For col 28, (28-1)%26=1 gives 'B' and c becomes 1, then
        // (1-1)%26=0 gives 'A' and c becomes 0, so the name is "AB". Col 0 gives no letters.
        for (int c = col; c > 0; c = (c - 1) / 26) {
            colName.insert(0, (char) ('A' + (c - 1) % 26));
        }
        return colName.toString() + row;
    }

    @Override
    public String toString() {
        return getCellName() + "," + type + "=" + value;
    }
}
