/*
 * Checks the two-step Excel import: verfyAndCacheFile reads the sheet, checks each row through the
 * matching ExcelHandler, keeps the rows that pass under a token and writes a TOOL_LOG row, and
 * importFromCache then hands the rows of that token to the DataHandler and updates the log. The
 * service and its handler lookup are built by hand for a random sheet name and group code "test",
 * so only this test's two handlers take part.
 */
package com.calrenor.pd.common;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.common.module.dataimport.DataAbsImportService;
import com.calrenor.pd.dj.common.module.dataimport.DataHandler;
import com.calrenor.pd.dj.common.module.dataimport.ExcelHandler;
import com.calrenor.pd.dj.common.module.dataimport.HandlerFactory;
import com.calrenor.pd.dj.common.module.dataimport.ValueMapResult;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.ExcelResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@SpringBootTest
@AutoConfigureMockMvc
class DataAbsImportServiceTest {

    @Autowired
    private ApplicationContext context;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A random sheet name, so the log row and the handlers matched by sheet belong to this test
     * alone.
     */
    private final String sheet = "sheet-" + UUID.randomUUID().toString().substring(0, 8);
    /**
     * Filled by the DataHandler below when an import runs; each test instance starts with an empty
     * list.
     */
    private final List<ValueMap> stored = new ArrayList<>();

    /** An import of the sheet whose rows need a name; the stored rows are kept in the test. */
    private DataAbsImportService importService() {
        // An anonymous subclass supplies the sheet name and group code; autowireBean then injects
        // the service's other dependencies from the Spring context, because the object is not a
        // bean itself.
        DataAbsImportService service = new DataAbsImportService() {
            @Override
            public String sheetName() {
                return sheet;
            }

            @Override
            public String groupCode() {
                return "test";
            }
        };
        context.getAutowireCapableBeanFactory().autowireBean(service);
        // A HandlerFactory made with new is not managed by Spring, so its two handler lists are
        // set by reflection to just the handlers below, and the factory is then put into the
        // service in place of what autowiring gave it.
        HandlerFactory handlers = new HandlerFactory();
        ReflectionTestUtils.setField(handlers, "excelHandlers", List.of(new ExcelHandler() {
            public String groupCode() {
                return "test";
            }

            public String sheetName() {
                return sheet;
            }

            // A row whose name is missing or empty gets an error naming the index it was passed;
            // every row is still wrapped in a result.
            public ValueMapResult getValueMap(Map<String, Object> dataMap, int index) {
                ValueMapResult result = new ValueMapResult(new ValueMap(dataMap));
                return dataMap.get("name") == null || "".equals(dataMap.get("name")) ? result.addError("row " + index + ": no name") : result;
            }
        }));
        ReflectionTestUtils.setField(handlers, "dataHandlers", List.of(new DataHandler() {
            public String groupCode() {
                return "test";
            }

            public String sheetName() {
                return sheet;
            }

            // Receives the rows at import time and keeps them for the assertions.
            public void handlerDatas(ValueMapList valueMaps) {
                stored.addAll(valueMaps);
            }
        }));
        ReflectionTestUtils.setField(service, "handlerFactory", handlers);
        return service;
    }

    /**
     * Writes a header row name, age and then one row per name with age "3" plus its position, e.g.
     * ann, "", bob give ann/30, ""/31, bob/32.
     */
    private ByteArrayInputStream workbook(String... names) throws Exception {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet data = workbook.createSheet(sheet);
            data.createRow(0).createCell(0).setCellValue("name");
            data.getRow(0).createCell(1).setCellValue("age");
            for (int i = 0; i < names.length; i++) {
                Row row = data.createRow(i + 1);
                row.createCell(0).setCellValue(names[i]);
                row.createCell(1).setCellValue("3" + i);
            }
            workbook.write(out);
            return new ByteArrayInputStream(out.toByteArray());
        }
    }

    @Test
    void inspectedRowsWaitUnderTheTokenAndAreImportedWithTheLog() throws Exception {
        DataAbsImportService service = importService();
        // The empty name is the second data row and is reported as row 1, so the index counts data
        // rows from zero; state "1" and INSPECTION_RESULT 0 mark the inspection as failed while
        // the two good rows still count as succeeded.
        ExcelResult result = service.verfyAndCacheFile(workbook("ann", "", "bob"), null);
        assertEquals("1", result.getState());
        assertEquals(List.of("row 1: no name"), result.getErrorMessages());
        assertEquals(2, result.getSucceedNumber());
        Map<String, Object> log = jdbc.queryForMap("SELECT * FROM TOOL_LOG WHERE INSPECTION_TOKEN = ?", result.getToken());
        assertEquals(sheet, log.get("OBJECT_TYPE"));
        assertEquals(0, log.get("INSPECTION_RESULT"));

        // Only the two rows that passed reach the DataHandler, in sheet order, and the token's log
        // row gets IMPORT_STATE 1.
        service.importFromCache(result.getToken());
        assertEquals(List.of("ann", "bob"), List.of(stored.get(0).get("name"), stored.get(1).get("name")));
        log = jdbc.queryForMap("SELECT * FROM TOOL_LOG WHERE INSPECTION_TOKEN = ?", result.getToken());
        assertEquals(1, log.get("IMPORT_STATE"));
    }

    @Test
    void aWorkbookWithoutTheSheetFailsTheInspection() throws Exception {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // The workbook holds only a sheet named other, so nothing matches the service's sheet
            // name; the inspection still answers a token and logs result 0.
            workbook.createSheet("other").createRow(0).createCell(0).setCellValue("name");
            workbook.write(out);
            ExcelResult result = importService().verfyAndCacheFile(new ByteArrayInputStream(out.toByteArray()), null);
            assertEquals("1", result.getState());
            assertEquals(0, jdbc.queryForMap("SELECT * FROM TOOL_LOG WHERE INSPECTION_TOKEN = ?", result.getToken()).get("INSPECTION_RESULT"));
        }
    }

    @Test
    void anUnknownTokenFailsTheImport() {
        // A token with no stored rows makes the import throw rather than hand nothing to the
        // handler.
        assertThrows(RuntimeException.class, () -> importService().importFromCache("no-such-token"));
    }
}
