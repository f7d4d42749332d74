/*
 * Checks the db-mongo form data store end to end by running it against an in-memory
 * MongoDB-protocol server started once for the whole class. The store is built by hand and given a
 * MongoTemplate by reflection, so it never depends on the program's context. The single test adds
 * versioned snapshots under business keys and reads them by key and version and by storage id. It
 * then pages through them, replaces and removes them, each step relying on the records left by the
 * one before.
 */
package com.calrenor.pd.dynamicform;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;
import com.calrenor.pd.dj.dynamicform.formdata.service.impl.MongoDataServiceImpl;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The db-mongo form data store against an in-process MongoDB-protocol server (the program's own
 * context keeps the db-disk store).
 */
@SpringBootTest
@AutoConfigureMockMvc
class MongoDataServiceImplTest {

    /**
     * Shared by the whole class: set up once in startServer and released in stopServer, so the
     * test sees one server and one store.
     */
    private static MongoServer server;
    private static MongoClient client;
    private static MongoDataServiceImpl store;

    @BeforeAll
    static void startServer() {
        server = new MongoServer(new MemoryBackend());
        // The server binds to an address it picks, so the connection string is built from the host
        // and port it returns rather than fixed values.
        InetSocketAddress address = server.bind();
        client = MongoClients.create("mongodb://" + address.getHostString() + ":" + address.getPort());
        store = new MongoDataServiceImpl();
        // The store is created outside Spring, so its template field is filled by reflection and
        // points at the "pd" database on the in-memory server.
        ReflectionTestUtils.setField(store, "mongoTemplate", new MongoTemplate(client, "pd"));
    }

    @AfterAll
    static void stopServer() {
        // The client is closed before the server goes down, so no open connection is left pointing
        // at a stopped server.
        client.close();
        server.shutdownNow();
    }

    /**
     * Builds a record whose formName follows its version, so reads can tell snapshots apart:
     * version 2 gives formName "v2". The dataId is the business key shared by all snapshots of one
     * form.
     */
    private static CustomData snapshot(String dataId, int version) {
        CustomData data = new CustomData(ParamMap.create("version", version).set("formName", "v" + version).toMap());
        data.setDataId(dataId);
        return data;
    }

    @Test
    void recordsAreFoundByBusinessKeyVersionAndStorageIdPagedNewestFirstReplacedAndRemoved() {
        // The counts asserted below, three form1 records for example, hold only if this collection
        // starts empty.
        String collection = "DfsFormStructure" + FormControllerTest.unique("");
        String first = store.addData(collection, snapshot("form1", 1));
        store.addData(collection, snapshot("form1", 2));
        store.addData(collection, snapshot("form1", 3));
        store.addData(collection, snapshot("form2", 1));

        assertEquals("v2", store.getData(collection, "form1", ParamMap.create("version", 2).toMap()).get("formName"));
        assertEquals("v1", store.getDataById(collection, first).get("formName"));

        // Page 2 with size 2 over the three form1 snapshots holds one record. Newest first puts
        // version 1 there, while the page count reports all 3 matches.
        Page page = new Page();
        page.setPageSize(2);
        page.setCurrentPage(2);
        List<CustomData> secondPage = store.listData(collection, "form1", Collections.emptyMap(), page);
        assertEquals(3, page.getCount());
        assertEquals(1, secondPage.size());
        assertEquals(1, secondPage.get(0).getValueAsInteger("version"));

        // Updating by business key leaves one form1 record, version 9, in place of the three
        // snapshots.
        store.updateData(collection, snapshot("form1", 9));
        List<CustomData> form1 = store.listData(collection, "form1", Collections.emptyMap(), null);
        assertEquals(1, form1.size());
        assertEquals(9, form1.get(0).getValueAsInteger("version"));

        // saveCustomData returns the storage id. The update under the same key must keep that id,
        // since the record is read back through it.
        String saved = store.saveCustomData(collection, snapshot("form3", 1), "form3");
        store.updateCustomData(collection, snapshot("form3", 2), "form3");
        assertEquals("v2", store.getDataById(collection, saved).get("formName"));

        // Deleting by the storage id of the one remaining form1 record leaves nothing under that
        // key. deleteData then removes form2 by its business key.
        store.deleteDataByIds(collection, new String[]{form1.get(0).getValueAsString("_id")});
        assertNull(store.getData(collection, "form1"));
        store.deleteData(collection, new String[]{"form2"});
        assertEquals(0, store.listData(collection, "form2", Collections.emptyMap(), null).size());
    }
}
