/*
 * Each test binds one remote interface through Feign with the Spring MVC contract and Jackson,
 * calls one method, and checks two things: the method and URI, plus the body where there is one,
 * that reached an in-process HTTP server; and the fields decoded from the JSON it answered. The
 * server and the three capture fields are set up afresh before each test and the server is stopped
 * after it. A test must set answer before its call, because the handler sends that text back for
 * every request. Together the tests pin down the wire form: arrays joined by commas in one query
 * parameter, dates as yyyy-MM-dd HH:mm:ss text, and filters sent as JSON bodies.
 */
package com.melnelor.api.setting.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;
import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleContainer;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.DateUtil;
import com.melnelor.common.util.data.KeyValuePair;
import com.melnelor.common.util.data.Result;
import com.sun.net.httpserver.HttpServer;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.format.support.DefaultFormattingConversionService;

/**
 * Binds each remote interface as a consumer does and checks the request it sends and the answer
 * it decodes, against a local HTTP server that answers the JSON each test sets.
 */
class RemoteServiceBindingTest {

    private HttpServer server;
    /**
     * JSON text the handler sends back; each test sets it before its call, as the handler reads it
     * for every request.
     */
    private String answer;
    /**
     * Method plus raw URI of the last request, such as "GET
     * /getEnvVariableByName?name=HOME&type=sys"; the query stays percent-encoded.
     */
    private String request;
    /**
     * Body of the last request as UTF-8 text; empty for a GET.
     */
    private String body;

    @BeforeEach
    void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which bind() reads back; a backlog of 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getRequestURI keeps the query encoded, so the assertions compare forms such as %2C
            // and %3A.
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            // The body is read in full before the reply so that POST bodies can be compared.
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is known up front, so the reply goes out with a fixed Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the response stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        // A delay of 0 stops the server at once, so the next test gets a fresh one.
        server.stop(0);
    }

    private <T> T bind(Class<T> type) {
        // The contract reads the interface's Spring MVC annotations with an empty list of
        // parameter processors and Spring's default formatting conversion service, which turns
        // arguments such as dates into query text; Jackson encodes bodies and decodes answers.
        return Feign.builder()
                .contract(new SpringMvcContract(Collections.emptyList(), new DefaultFormattingConversionService()))
                .encoder(new JacksonEncoder())
                .decoder(new JacksonDecoder())
                .target(type, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Page 2 of 10 with one parameter; the scripts test expects exactly these three fields in the
     * JSON body.
     */
    private static QueryFilter filter() {
        QueryFilter filter = new QueryFilter();
        filter.setPage(2);
        filter.setPageSize(10);
        filter.setParams(Collections.singletonMap("name", "x"));
        return filter;
    }

    @Test
    void credentials() {
        CredentialRemoteService service = bind(CredentialRemoteService.class);

        answer = "{\"success\":true,\"message\":\"removed\"}";
        Result result = service.removeCredentialByIds(new String[] {"c1", "c2"});
        // The array goes out as one ids parameter, its elements joined by a comma encoded as %2C.
        assertEquals("POST /removeCredentialByIds?ids=c1%2Cc2", request);
        assertEquals(true, result.getSuccess());
        assertEquals("removed", result.getMessage());

        // Each entry decodes into a KeyValuePair through its key and value fields.
        answer = "[{\"key\":\"Token\",\"value\":\"Bearer token\"}]";
        List<KeyValuePair<String, String>> types = service.getCredentialTypes();
        assertEquals("GET /getCredentialTypes", request);
        assertEquals("Token", types.get(0).getKey());
        assertEquals("Bearer token", types.get(0).getValue());
    }

    @Test
    void dataAuth() {
        answer = "[{\"id\":\"r1\",\"dataAuthId\":\"d1\",\"roleguid\":\"admin\"}]";
        List<DataAuthRoleDTO> roles = bind(DataAuthRemoteService.class).listDataAuthRoles("d1");
        // The argument is sent as the id query parameter.
        assertEquals("GET /listDataAuthRoles?id=d1", request);
        assertEquals("admin", roles.get(0).getRoleguid());
        assertEquals("d1", roles.get(0).getDataAuthId());
    }

    @Test
    void envVariables() {
        answer = "{\"id\":\"e1\",\"name\":\"HOME\",\"type\":\"sys\",\"value\":\"/home\"}";
        EnvVariableDTO variable = bind(EnvVariableRemoteService.class).getEnvVariableByName("HOME", "sys");
        // Both arguments go into the query, as name and type.
        assertEquals("GET /getEnvVariableByName?name=HOME&type=sys", request);
        assertEquals("/home", variable.getValue());
        assertEquals("sys", variable.getType());
    }

    @Test
    void externals() {
        answer = "[{\"id\":\"x1\",\"type\":\"sms\",\"name\":\"SMS gateway\",\"content\":\"{}\"}]";
        List<ExternalUniteDTO> externals = bind(ExternalRemoteService.class).listExternal("sms");
        // Sent as a POST, with the type in a query parameter named queryFilter.
        assertEquals("POST /listExternal?queryFilter=sms", request);
        assertEquals("SMS gateway", externals.get(0).getName());
        assertEquals("sms", externals.get(0).getType());
    }

    @Test
    void holidays() {
        Date date = DateUtil.parse("2026-10-01 09:30:00");
        // The answer gives the date as epoch milliseconds, which Jackson reads into a Date.
        answer = "{\"id\":\"h1\",\"scheduleId\":\"s1\",\"date\":" + date.getTime() + "}";
        HolidayDTO holiday = bind(HolidayRemoteService.class).getHolidayByDate("s1", date);
        // The request carries the date as yyyy-MM-dd HH:mm:ss text, with its space and colons
        // percent-encoded.
        assertEquals("GET /getHolidayByDate?scheduleId=s1&date=2026-10-01%2009%3A30%3A00", request);
        assertEquals("h1", holiday.getId());
        assertEquals(date, holiday.getDate());
    }

    @Test
    void privilegeDescriptors() {
        // The answer has no roleguid, so that field stays null.
        answer = "[{\"resourceid\":\"A\",\"resourcests\":\"0\",\"operate\":\"7\",\"condition\":\"x > 1\",\"override\":2}]";
        List<PrivilegeDescriptorDTO> descriptors = bind(PrivilegeDescriptorRemoteService.class)
                .listPrivilegeDescriptorDTOByGroupNameIds("forms", new String[] {"A", "B"});
        // groupName and the comma-joined resource ids both go into the query.
        assertEquals("GET /listPrivilegeDescriptorDTOByGroupNameIds?groupName=forms&resourceids=A%2CB", request);
        assertEquals("7", descriptors.get(0).getOperate());
        assertEquals("x > 1", descriptors.get(0).getCondition());
        // override decodes from a JSON number into the Integer field.
        assertEquals(2, descriptors.get(0).getOverride());
    }

    @Test
    void proxyConfigs() {
        answer = "{\"id\":\"p1\",\"matchExpr\":\"/api/*\",\"targetUrl\":\"http://localhost:9000\",\"enabled\":1}";
        ProxyConfigDTO proxy = bind(ProxyConfigRemoteService.class).getProxyConfigById("p1");
        // The id goes out as a query parameter on a GET.
        assertEquals("GET /getProxyConfigById?id=p1", request);
        assertEquals("/api/*", proxy.getMatchExpr());
        assertEquals(1, proxy.getEnabled());
    }

    @Test
    void scripts() throws Exception {
        // One row with a total of 11, as a paged answer gives the count over all pages.
        answer = "{\"rows\":[{\"id\":\"s1\",\"name\":\"check\",\"content\":\"a > 1\"}],\"total\":11}";
        QueryResult<ScriptDTO> scripts = bind(ScriptRemoteService.class).searchScript(filter());
        // No query string: the filter travels in the body.
        assertEquals("POST /searchScript", request);
        // Compared as JSON trees, so field order and spacing do not matter.
        assertEquals(new ObjectMapper().readTree("{\"page\":2,\"pageSize\":10,\"params\":{\"name\":\"x\"}}"), new ObjectMapper().readTree(body));
        // total is read as sent, not counted from the rows.
        assertEquals(11, scripts.getTotal());
        assertEquals("a > 1", scripts.getRows().get(0).getContent());
    }

    @Test
    void workDateLines() throws Exception {
        WorkDateLineDTO morning = new WorkDateLineDTO();
        morning.setStartTime("08:00:00");
        morning.setEndTime("12:00:00");
        WorkDateLineDTO afternoon = new WorkDateLineDTO();
        afternoon.setStartTime("14:00:00");
        afternoon.setEndTime("18:00:00");
        // The answer is the container as Jackson writes it, so the test checks that a container
        // survives a round trip through JSON.
        answer = new ObjectMapper().writeValueAsString(new WorkDateLineScheduleContainer("s1", Arrays.asList(afternoon, morning)));

        WorkDateLineScheduleContainer schedule = bind(WorkDateLineRemoteService.class).getWorkDateLineScheduleContainer("s1");
        // The method name differs from the path: the call goes to getCacheWorkDateLines, with the
        // id as workDateLineScheduleId.
        assertEquals("GET /getCacheWorkDateLines?workDateLineScheduleId=s1", request);
        assertEquals("s1", schedule.getScheduleId());
        String today = DateUtil.formatDate(DateUtil.getSysTime());
        // The decoded lines still give 3 h of morning plus 1 h of afternoon between 09:00 and
        // 15:00.
        assertEquals(4 * 3600000L, schedule.getWorkTime(DateUtil.parse(today + " 09:00:00"), DateUtil.parse(today + " 15:00:00")));
        // 13:00 falls in the gap between the two lines.
        assertFalse(schedule.isInWorkLine(DateUtil.parse(today + " 13:00:00")));
    }
}
