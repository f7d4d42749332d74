package com.calrenor.kduck.module.utils.word.value;

import java.util.List;

/**
 * Stand-in for the kduck Word template list value: the items a "{forRow:...}" row or "{forTable:...}" table repeats for.
 */
public class ReplaceValueList implements ReplaceValue {

    private final List list;

    public ReplaceValueList(List list) {
        this.list = list;
    }

    public List getList() {
        return list;
    }

    /** A list is not written as text; its items fill the repeated rows or tables. */
    @Override
    public String getValue() {
        return "";
    }
}
