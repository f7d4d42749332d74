package com.calrenor.ms.api.excel;

/**
 * Stand-in for the type an imported Excel cell is read as.
 */
public enum CellType {
    /** The cell's text as Excel shows it. */
    STRING
}
