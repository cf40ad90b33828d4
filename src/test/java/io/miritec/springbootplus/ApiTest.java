/*
 * Base for the integration tests. It boots the full Spring context against a MariaDB database,
 * creating the database if it is absent, and exposes MockMvc for HTTP calls and JdbcTemplate for
 * direct SQL. Before every test each listed table is truncated, so ids restart at 1 and tests can
 * rely on them. post and get send a request and parse the UTF-8 response body with JsonPath, so
 * tests read results by path.
 */
package io.miritec.springbootplus;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The program's own context on MariaDB, in the database wtqdgl_test, emptied before each test.
 * Request bodies are written with single quotes, which json() turns into double quotes.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/wtqdgl_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class ApiTest {

    /**
     * Every table a test may write to; a table left out would keep its rows and auto-increment ids
     * from earlier tests.
     */
    private static final String[] TABLES = {"sys_department", "sys_user", "sys_role", "sys_permission", "sys_role_permission",
            "code_number", "code_control_log", "code_person", "cn_region_info", "data_dict", "commission_rule", "distributor",
            "distributor_commission_rule", "product", "commission_log", "order", "order_product", "sales", "commission_statistics"};

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        for (String table : TABLES) {
            // Backticks quote the name, which `order` needs because it is an SQL keyword.
            jdbc.execute("truncate table `" + table + "`");
        }
    }

    protected static String json(String singleQuoted) {
        // Every single quote is swapped, so a value inside a body can't itself hold an apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    protected DocumentContext post(String url, String body) throws Exception {
        // The body is read as UTF-8 so Chinese text survives; the status code isn't checked here.
        return JsonPath.parse(mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json(body)))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    protected DocumentContext get(String url) throws Exception {
        return JsonPath.parse(mvc.perform(MockMvcRequestBuilders.get(url)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    protected void department(long id, String name, Long parentId) {
        // Sort is set to the id, and state 1 is what the department tests treat as enabled.
        jdbc.update("insert into sys_department (id, name, parent_id, state, sort) values (?, ?, ?, 1, ?)", id, name, parentId, id);
    }
}
