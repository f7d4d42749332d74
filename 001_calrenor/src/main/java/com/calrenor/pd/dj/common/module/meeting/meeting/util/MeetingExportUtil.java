package com.calrenor.pd.dj.common.module.meeting.meeting.util;

/**
 * Export of the meeting documents; its class loader serves the document templates kept under
 * template/ of the program's resources.
 */
public class MeetingExportUtil {
}
