/*
 * Stand-in for the backend's request handling: the path conventions of the app's Retrofit interfaces (lists,
 * reads, saves, deletes, workflow verbs), as one ordered rules list over the path after ".../app/".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Rules {
    /**
     * "path-regex action option..." (first match wins). The table is the first path segment unless table= says
     * otherwise; args= names the regex groups; as=param:field renames parameters; shape= is L (ResList, the
     * default of lists), A (plain list), C ({content:[...]}) or O (one object, the default of reads).
     * Lists: todo = open and assigned to the caller or to nobody, done = closed by the caller, t01 = todo when
     * type is "01" else done, where=field:v1|v2 keeps those states. Flows: ids=param[>field] finds the records,
     * set=field:expr,... changes them (expr: a/b/c = agreed with a next user / agreed / refused, a/b = agreed /
     * refused, $param, +$param / -$param add to / remove from a comma list, @now, @me, 'text', number), task= is
     * the task table whose task (taskId) is closed and where the next user (next=, default nextUserId) gets one;
     * cond0 reads the decision the other way round (0 agrees); change=field:$param,... makes a request that sends the
     * first param a change, which agrees and also sets those fields. make=field:value:table:ref:f:n files {ref: id, f: n} in
     * table (with the record's planDayId) for each record the flow leaves with field at value that no record of table
     * names under ref.
     * Saves: fill=field:expr,... sets the fields that the saved record lacks.
     * Saves: from=param,... takes the records from the JSON arrays sent in those form parameters; stamp=a:b,... sets b to
     * now when the saved record carries a and has no b yet. Lists: kids=field:table:ref puts under field the records
     * of table whose ref names the listed record; join=param:table:path[:field] keeps the records whose field (else
     * the last path field) is among the path's values in the records of table that match param (unless param is empty
     * or not sent); a parameter "has" keeps the records having it; sort=field orders them by that number field.
     * Saves: add=field adds the sent list under field to the saved record's (each new element gets an id) instead of
     * replacing it; a del rule with add=field removes the elements whose ids are sent from that list.
     * Saves: attrs=urls:field[:key] adds to the array field one file (id, url or key, fileName, uploadTime) per comma path in urls;
     * in=field saves the form as the element with its id in that array field of a record of the table.
     * Reads: lists=field,... answers an empty list for each of those fields that the record lacks.
     */
    static final String[] RULES = {
            // users, departments, dictionaries, trees
            "user list", "user/getUserByTypeNew list table=user", "common/zyUser list table=user shape=C",
            "sysUser/\\w+ list table=user shape=A", "user/([^/]+) get args=id shape=L",
            "common/tree tree", "common/treeDept treeDept", "common/treeFz treeFz",
            "common/getAllDeptByComId/([^/]+) deptMap args=type",
            "(?:dept/list|sysDept/initList) list table=dept", "dept/([^/]+) get table=dept args=id shape=L",
            "dictionary/getSelectDataByOneType list", "dictionary/getParentAndSon list shape=A",
            "getConfigXml get table=sysVersion", "versionSpic/newVersion get",
            // to-do and done lists
            "activiti/queryTaskList list t01", "activiti/queryTodoTask list todo",
            // the workflow history names its handlers, as getProcessAuditPer does
            "activiti/queryActivitiDetail list as=processId:processInstanceId proj=assignee",
            "activiti/getProcessAuditPer/([^/]+) auditPer args=flowId",
            "planDay/checkList list todo where=checkStatus:0|1", "planDay/historyTaskList list table=planDayTask done",
            "elnoRel/checkList list todo where=checkStatus:0", "elnoRel/runTaskList list table=elnoRelTask todo join=station:elnoRel:id:elnoRelId",
            "illegal/checkList list table=illegalTask todo", "changeRecord/runTaskList list table=changeRecordTask todo",
            "changeRecord/historyTaskList list table=changeRecordTask done", "PlanChaArrive/list list todo where=state:0",
            "PlanPerson/get list todo where=state:0 shape=A", "planExam/queryTaskList list todo where=status:0",
            "messageInforma/queryAllMessageInforma messages",
            // workflow verbs
            // the generic audit (AuditViewModel) sends condition 0 to agree
            "activiti/allCompleteTask flow task=activiti next=userId cond0",
            // a commitPlanDay with new times (ExamHandleViewModel's change, cond 0) keeps them and the reason
            "planDay/commitPlanDay flow ids=id set=checkStatus:1/2/3 task=planDayTask change=startDate:$startTime,endDate:$endTime,memo:$reason",
            "planDay/commitPlanTime flow ids=id set=checkStatus:1 task=planDayTask",
            "planDay/\\w+CheckPlanTime flow ids=processId>flowId set=checkStatus:1/2/3 task=planDayTask",
            "planDay/(?:commitPlanDayCancel|invalid) flow ids=ids,planDayId set=checkStatus:4,memo:$reasonCanCel task=planDayTask",
            // changePlanDayProcess: type 0 starts the work (processStatus 1), type 1 finishes it (3)
            "planDay/changePlanDayProcess flow ids=planDayId as=type:result set=processStatus:3/1",
            "planTimelyActiviti/createProcess flow table=planDay ids=planDayId set=checkStatus:1 task=planDayTask",
            "planTimelyActiviti/allCompleteTask flow table=planDay ids=processInstanceId>flowId set=checkStatus:1/2/3 task=planDayTask",
            "elnoRel/approveWeekPlan flow ids=ids set=approveStatus:1",
            "elnoRel/createWeekProcess flow ids=ids next=userId set=checkStatus:1 task=elnoRelTask key=auditTask",
            "elnoRel/commitTimely flow ids=flowId>flowId set=checkStatus:1 task=elnoRelTask key=auditTask",
            "ElnoRelActiviti/completeSomeElnoRelTask flow table=elnoRel ids=flowId>flowId set=checkStatus:2/3 task=elnoRelTask",
            "ElnoRelActiviti/createAfterCompleteElnoRelTask flow table=elnoRel ids=flowId>flowId set=checkStatus:1/2/3 task=elnoRelTask",
            "illegal/checkIllegal flow ids=illegalId next=checkUserId set=status:1 task=illegalTask key=deptLeader",
            "illegal/leaderCheckIllegal flow set=status:1/2/3 task=illegalTask make=status:2:changeRecord:illegalId:_status:0",
            "illegal/illegalCheck flow table=checkList ids=dlist set=illegalId:$illegalId",
            "illegal/illegalDuty flow table=dutyList ids=dlist set=illegalId:$illegalId",
            // illegal/audit: status 1 agrees, 0 refuses; the violation becomes 2 (通过) or 3 (退回)
            "illegal/audit flow ids=id as=status:result set=status:2/3,auditContent:$auditContent task=illegalTask make=status:2:changeRecord:illegalId:_status:0",
            "(?:illegal|illegalCorrect)/audit save set=auditor:@me,auditDate:@now",
            "changeRecord/commitChangeRecord flow ids=id set=_status:1 task=changeRecordTask key=deptLeader",
            "changeRecord/changeRecordCheck flow ids=processId>processId set=_status:1/2/3 task=changeRecordTask",
            // commitChangeRecordSH: the app sends cond 0 for a pass, 1 for a refusal
            "changeRecord/commitChangeRecordSH flow ids=changeRecordId set=_status:3/2,condContent:$condContent task=changeRecordTask",
            "changeRecord/commitChangeRecordTB flow ids=changeRecordId next=auditerId set=_status:1,auditerId:$auditerId task=changeRecordTask key=deptLeader",
            "changeRecord/appeal flow ids=id set=appeal:1,appealConnect:$answer",
            "PlanChaArrive/ConfirmOrCancel flow ids=id set=state:'1'/'2'",
            "PlanPerson/complete flow ids=id set=state:1/2",
            // planExam/cond: the app sends cond 0 to confirm a cancel request, 1 (with an opinion) to refuse it
            "planExam/cond flow ids=planExamId set=status:1/2,opinion:$opinion cond0",
            "planExam/confirm flow ids=planExamId set=status:1",
            "survey/relevance flow ids=id set=elnoRel:+$elnoRelId", "survey/relevancePlanDay flow ids=id set=planDay:+$planDayId",
            "survey/release flow ids=id set=elnoRel:-$elnoRelId,planDay:-$elnoRelId", "survey/save save fill=surveyManger:@me,creater:@me",
            "messageInforma/updateById/([^/]+) flow args=id ids=id set=msgStatus:'1'",
            "toolsApply/check save shape=L", "toolsApply/saveEntity save set=checkStatus:'2'",
            "toolsType/initList list as=wpmc:name", "toolsStorageRoom/initList list as=kfmc:name", "project/list list as=projectName:name", "PlanChaArrive/save save set=state:'0'", "PlanPerson/save save set=state:0",
            "arrivestation/save save stamp=arriveLat:arriveTime,leaveLat:leaveTime",
            "checkRecord/save/([^/]+)/([^/]+) save args=planDayId,type set=status:0,checkDate:@now",
            // a check plan's and a check record's station is their plan day's
            "(?:checkPlan/list|checkRecord/queryCheckRecordList) list join=station:planDay:id:planDayId",
            "dutyAttachment/saves save table=dutyList idfrom=dutyListId add=dutyAttachments", "dutyAttachment/del del table=dutyList add=dutyAttachments",
            "checkList/save save attrs=checkAttachmentPaths:checkAttachments:attachment", "checkList/attachment del add=checkAttachments",
            "(?:riskRunNotice/saveRiskNotice|riskJobNotice/saveRiskJobNotice|riskPlanNotice/updatePlanRisk) save task=activiti",
            "checkList/delByPlanDayId/([^/]+) del args=planDayId",
            // projections and relations
            "planDay/gpsList list proj=marker", "planDay/appPlanDayList counts", "planDay/ljxc list shape=A proj=near",
            "elnoRel/listSurvery list proj=survery", "survey/queryRelease(?:ElnoRel|Plan)List list table=elnoRel proj=via",
            "survey/queryReleasePlanDayList list table=planDay proj=via", "arrivestation/listByPlanDayDgDw list proj=dgdw",
            "messageInforma/queryMessageInforma/([^/]+) list args=contentType",
            "riskRunNotice/queryNoticeByCondition1/([^/]+) list args=riskType",
            "riskJobNotice/queryRiskJobNoticeByCondition1/([^/]+) list args=riskType",
            "(?:riskJobNotice|riskRunNotice)/getByFlowId1/([^/]+) list args=flowId", "riskJobNotice/queryById1/([^/]+) get args=id shape=L lists=measures",
            "\\w+/queryById1/([^/]+) get args=id shape=L",
            "rectify/wbUserRectify list as=id:offender",
            "illegal/initList list as=shzt:status,wzlx:illegalType,wzxz:illegalQuality,wzry:offenders",
            "changeRecord/initList list as=status:_status", "awardPunish/saveEntity save from=illPersons,illDepts",
            "changeRecord/saveEntity save attrs=changeRecordAttrsUrls:changeRecordAttrs",
            "changeRecordQuestion/saveOrUpdate save table=changeRecord in=questions attrs=attachment:changeRecordAttrs",
            // the picker sends a planDayId: the outlines of the catalogs its check list was drawn from
            "personSafetyOutline/content/([^/]+) list table=personSafetyOutlineContent args=planDayId join=planDayId:checkList:personSafetyOutlineContent.catalogId shape=A",
            "(?:personSafetyOutline/getCheckListBycatalog|checkPlan/queryListScore) list table=checkList shape=A",
            "checkList/getByPlanDayId/([^/]+)/([^/]+) list args=planDayId,type shape=A",
            "(?:checkList|dutyList)/get\\w*ByPlanDayId/([^/]+) list args=planDayId shape=A",
            "(?:checkList|dutyList)/get\\w+ list shape=A", "changeRecord/getByIllegalId/([^/]+) get args=illegalId",
            "planPrepare/getListByPlanDayId list as=id:planDayId shape=A sort=dataType kids=measuresAndCases:measuresAndCase:planPrepareId", "survey/getByElnoRelId get as=id:elnoRel",
            "arrivestation/getBy\\w+ get as=userId:arrivePerson", "arrivestation/listForm list as=planName:name join=name:planDay:id:planDayId", "VideoCommon/get list shape=A as=name:uid", "videoPlanRelation/hook hook", "videoPlanRelation/query relations",
            // the path conventions
            "\\w+/(?:list|initList|listBy\\w+|listForm|query|queryList\\w*|query\\w*List|queryByCondition\\w*|checkRectify|getShipinuserByUser) list",
            "changeRecord/([^/]+) get args=id shape=L method=GET", "\\w+ list", "\\w+/get/([^/]+) get args=id",
            "\\w+/(?:save|saves|saveEntity|saveJson|save\\w+|saveOrUpdate|update\\w+|hook) save", "\\w+/del del",
            "\\w+/([^/]+) get args=id method=GET",
    };
    /** Parameters that never filter records. */
    static final Set<String> RESERVED = Set.of("page", "limit", "timestamp", "sign", "token", "startDate", "endDate",
            "upleft", "downright", "lat", "lon", "definedKey", "surveyid");
    static final double NEAR_KM = 10;

    record Rule(Pattern key, String action, Map<String, String> opt) {
    }

    private final Store store;
    private final List<Rule> rules = new ArrayList<>();

    Rules(BackendServer server) {
        this.store = server.store;
        for (String line : RULES) {
            String[] t = line.split(" ");
            Map<String, String> opt = new LinkedHashMap<>();
            for (int i = 2; i < t.length; i++) opt.put(t[i].split("=", 2)[0], t[i].contains("=") ? t[i].split("=", 2)[1] : "");
            rules.add(new Rule(Pattern.compile(t[0]), t[1], opt));
        }
    }

    static JsonObject ok(JsonElement value, String hint) {
        JsonObject o = new JsonObject();
        o.addProperty("successful", true);
        o.addProperty("code", 200);
        o.addProperty("type", "success");
        o.addProperty("resultHint", hint);
        if (value != null) o.add("resultValue", value);
        return o;
    }

    static JsonObject fail(String hint, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("successful", false);
        o.addProperty("code", code);
        o.addProperty("type", "error");
        o.addProperty("resultHint", hint);
        return o;
    }

    JsonElement answer(BackendServer.Req r) {
        for (Rule rule : rules) {
            Matcher m = rule.key.matcher(r.key);
            if (!m.matches() || (rule.opt.containsKey("method") && !rule.opt.get("method").equals(r.method))) continue;
            Map<String, String> p = new LinkedHashMap<>(r.params);
            String[] args = rule.opt.getOrDefault("args", "").split(",");
            for (int i = 0; i < m.groupCount() && i < args.length; i++) p.put(args[i], m.group(i + 1));
            for (String as : rule.opt.getOrDefault("as", "").split(","))
                if (as.contains(":") && p.containsKey(as.split(":")[0])) p.put(as.split(":")[1], p.remove(as.split(":")[0]));
            String table = rule.opt.getOrDefault("table", r.key.split("/")[0]);
            return switch (rule.action) {
                case "list" -> page(list(rule, r, table, p), p, rule);
                case "get" -> get(rule, table, p);
                case "save" -> save(rule, r, table, p);
                case "del" -> rule.opt.containsKey("add") ? delIn(r, table, rule.opt.get("add")) : del(r, table, p, rule.opt.containsKey("args"));
                case "flow" -> flowAll(rule, r, table, p);
                default -> special(rule.action, r, p);
            };
        }
        return ok(null, "操作成功");
    }

    static String me(BackendServer.Req r) {
        return Store.str(r.user.get("id"));
    }

    static boolean closed(JsonObject x) {
        return Store.str(x.get("endTime")) != null;
    }

    static boolean mine(JsonObject x, String me) {
        String a = Store.str(x.get("assignee"));
        return a == null || a.isEmpty() || a.equals(me);
    }

    List<JsonObject> list(Rule rule, BackendServer.Req r, String table, Map<String, String> p) {
        List<JsonObject> recs = new ArrayList<>(store.table(table));
        String me = me(r);
        boolean todo = rule.opt.containsKey("todo"), done = rule.opt.containsKey("done");
        if (rule.opt.containsKey("t01")) {
            todo = "01".equals(p.remove("type"));
            done = !todo;
        }
        if (todo) recs.removeIf(x -> closed(x) || !mine(x, me));
        if (done) recs.removeIf(x -> !closed(x) || !me.equals(Store.str(x.get("assignee"))));
        if (rule.opt.containsKey("where")) {
            String[] w = rule.opt.get("where").split(":");
            List<String> allowed = Arrays.asList(w[1].split("\\|"));
            recs.removeIf(x -> Store.values(x, w[0]) == null || Store.values(x, w[0]).stream().noneMatch(allowed::contains));
        }
        if (p.get("definedKey") != null) {
            List<String> keys = Arrays.asList(p.get("definedKey").split(","));
            recs.removeIf(x -> keys.stream().noneMatch(k -> String.valueOf(Store.str(x.get("defineProcessId"))).startsWith(k)));
        }
        Map<String, String> f = new LinkedHashMap<>(p);
        f.keySet().removeAll(RESERVED);
        String[] j = rule.opt.getOrDefault("join", "").split(":");
        String key = f.get(j[0]);
        if (key != null && !key.isEmpty()) {
            List<String> want = new ArrayList<>();
            for (JsonObject x : store.table(j[1])) {
                List<String> values = Store.matches(x, j[0], key) ? Store.values(store.view(x), j[2]) : null;
                if (values != null) want.addAll(values);
            }
            String field = j.length > 3 ? j[3] : j[2].substring(j[2].lastIndexOf('.') + 1);
            f.remove(j[0]);
            recs.removeIf(x -> Store.values(x, field) == null || Store.values(x, field).stream().noneMatch(want::contains));
        }
        for (String k : new ArrayList<>(f.keySet()))
            if ("has".equals(f.get(k)) && f.remove(k) != null) recs.removeIf(x -> Store.str(x.get(k + "Id")) == null && !(x.get(k) instanceof JsonObject));
        if (f.containsKey(table + "Id") && recs.stream().noneMatch(x -> Store.values(x, table + "Id") != null)) f.put("id", f.remove(table + "Id"));
        // a unit's records include those of the departments below it
        String unit = f.get("dept");
        if (unit != null && store.byId("dept", unit) != null && recs.stream().anyMatch(x -> Store.values(x, "dept") != null)) {
            f.remove("dept");
            recs.removeIf(x -> Store.values(x, "dept") == null || Store.values(x, "dept").stream()
                    .noneMatch(d -> d.equals(unit) || store.byId("dept", d) != null && under(store.byId("dept", d), unit)));
        }
        recs = Store.inDays(Store.filter(recs, f), p.get("startDate"), p.get("endDate"));
        if (p.get("upleft") != null && p.get("downright") != null) {
            double[] a = latLon(p.get("upleft")), b = latLon(p.get("downright"));
            recs.removeIf(x -> {
                double[] c = latLon(Store.str(x.get("latitude")) + "," + Store.str(x.get("longitude")));
                return c == null || a == null || b == null || c[0] < Math.min(a[0], b[0]) || c[0] > Math.max(a[0], b[0])
                        || c[1] < Math.min(a[1], b[1]) || c[1] > Math.max(a[1], b[1]);
            });
        }
        String proj = rule.opt.getOrDefault("proj", "");
        if (proj.equals("near")) {
            double[] here = latLon(p.get("lat") + "," + p.get("lon"));
            recs.removeIf(x -> here == null || km(here, x) > NEAR_KM);
            recs.sort(Comparator.comparingDouble(x -> km(here, x)));
        }
        if (rule.opt.containsKey("sort")) recs.sort(Comparator.comparingLong(x -> num(Store.str(x.get(rule.opt.get("sort"))), 0)));
        if (proj.equals("via")) {
            JsonObject survey = store.byId("survey", p.get("surveyid"));
            List<String> linked = Arrays.asList(String.valueOf(survey == null ? null : Store.str(survey.get(table))).split(","));
            recs.removeIf(x -> !linked.contains(Store.str(x.get("id"))));
        }
        return recs;
    }

    static double[] latLon(String s) {
        try {
            String[] t = s.split(",");
            return new double[]{Double.parseDouble(t[0].trim()), Double.parseDouble(t[1].trim())};
        } catch (Exception e) {
            return null;
        }
    }

    static double km(double[] here, JsonObject x) {
        double[] c = latLon(Store.str(x.get("latitude")) + "," + Store.str(x.get("longitude")));
        if (c == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(c[0] - here[0]), dLon = Math.toRadians(c[1] - here[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(here[0])) * Math.cos(Math.toRadians(c[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** One page (page is 1-based, no limit = everything) in the rule's shape. */
    JsonElement page(List<JsonObject> recs, Map<String, String> p, Rule rule) {
        long page = Math.max(1, num(p.get("page"), 1)), limit = num(p.get("limit"), 0);
        if (limit <= 0) limit = Integer.MAX_VALUE;
        int from = (int) Math.min(recs.size(), (page - 1) * limit), to = (int) Math.min(recs.size(), from + limit);
        JsonArray items = new JsonArray();
        for (JsonObject x : recs.subList(from, to)) items.add(kids(rule, project(rule.opt.getOrDefault("proj", ""), x)));
        JsonObject ok = ok(null, "查询成功");
        ok.addProperty("count", recs.size());
        switch (rule.opt.getOrDefault("shape", "L")) {
            case "A" -> ok.add("resultValue", items);
            case "C" -> {
                JsonObject c = new JsonObject();
                c.add("content", items);
                ok.add("resultValue", c);
            }
            default -> ok.add("resultValue", resList(items, recs.size()));
        }
        return ok;
    }

    JsonObject kids(Rule rule, JsonObject v) {
        if (!rule.opt.containsKey("kids")) return v;
        String[] k = rule.opt.get("kids").split(":");
        JsonArray a = new JsonArray();
        for (JsonObject c : store.table(k[1])) if (Store.matches(c, k[2], Store.str(v.get("id")))) a.add(store.view(c));
        v.add(k[0], a);
        return v;
    }

    static JsonObject resList(JsonArray items, int total) {
        JsonObject list = new JsonObject();
        list.addProperty("code", 0);
        list.addProperty("msg", "success");
        list.add("items", items);
        list.add("content", items.deepCopy());
        list.add("data", items.deepCopy());
        list.addProperty("itemCount", total);
        return list;
    }

    static long num(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    JsonObject project(String proj, JsonObject x) {
        JsonObject v = store.view(x);
        switch (proj) {
            case "marker" -> {
                JsonObject m = new JsonObject();
                m.add("id", v.get("id"));
                m.add("id_c", v.get("id"));
                for (String f : new String[]{"content", "latitude", "longitude"}) if (v.has(f)) m.add(f, v.get(f));
                m.addProperty("workRiskName", name(v, "workRisk"));
                m.addProperty("gridRiskName", name(v, "gridRisk"));
                m.addProperty("deptName", name(v, "dept"));
                m.addProperty("departmentName", name(v, "department"));
                m.add("workMangers", v.get("workMangerNames"));
                return m;
            }
            case "assignee" -> {
                JsonObject who = store.byId("user", Store.str(x.get("assignee")));
                if (who != null) v.add("assignee", who.get("name"));
            }
            case "survery" -> v.addProperty("survery", store.table("survey").stream().anyMatch(s -> Store.matches(s, "elnoRel", Store.str(x.get("id")))));
            case "dgdw" -> {
                JsonObject m = new JsonObject(), person = v.has("arrivePerson") && v.get("arrivePerson").isJsonObject() ? v.getAsJsonObject("arrivePerson") : new JsonObject();
                for (String k : new String[]{"company", "dept"}) {
                    JsonObject d = new JsonObject();
                    d.add("id", person.get(k + "Id"));
                    d.add("name", person.get(k + "Name"));
                    m.add(k, d);
                }
                return m;
            }
            default -> {
            }
        }
        return v;
    }

    static String name(JsonObject v, String field) {
        return v.get(field) instanceof JsonObject o ? Store.str(o.get("name")) : null;
    }

    JsonElement get(Rule rule, String table, Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        if (rule.opt.getOrDefault("args", "").equals("id")) {
            JsonObject x = store.byId(table, p.get("id"));
            for (String f : new String[]{"flowId", "processInstanceId"})
                if (x == null) x = store.table(table).stream().filter(y -> p.get("id").equals(Store.str(y.get(f)))).findFirst().orElse(null);
            if (x != null) found.add(x);
        } else {
            Map<String, String> f = new LinkedHashMap<>(p);
            f.keySet().removeAll(RESERVED);
            found = Store.filter(store.table(table), f);
        }
        if (rule.opt.getOrDefault("shape", "O").equals("L")) {
            JsonArray a = new JsonArray();
            for (JsonObject x : found) {
                JsonObject v = store.view(x);
                for (String f : rule.opt.getOrDefault("lists", "").split(",")) if (!f.isEmpty() && !v.has(f)) v.add(f, new JsonArray());
                a.add(v);
            }
            return ok(resList(a, a.size()), "查询成功");
        }
        return ok(found.isEmpty() ? null : store.view(found.get(0)), found.isEmpty() ? "无数据" : "查询成功");
    }

    JsonElement save(Rule rule, BackendServer.Req r, String table, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        if (r.body != null && r.body.isJsonArray()) r.body.getAsJsonArray().forEach(e -> {
            if (e.isJsonObject()) items.add(e.getAsJsonObject());
        });
        else if (r.body != null && r.body.isJsonObject()) items.add(r.body.getAsJsonObject());
        else if (rule.opt.containsKey("from") && p.get(rule.opt.get("from").split(",")[0]) != null) {
            for (String f : rule.opt.get("from").split(",")) if (p.get(f) != null) Store.GSON.fromJson(p.get(f), JsonArray.class).forEach(e -> items.add(e.getAsJsonObject()));
        } else {
            JsonObject o = new JsonObject();
            p.forEach((k, v) -> {
                if (!RESERVED.contains(k) && v != null) o.addProperty(k, v);
            });
            items.add(o);
        }
        JsonArray saved = new JsonArray();
        for (JsonObject item : items) {
            for (String a : rule.opt.getOrDefault("args", "").split(",")) if (!a.isEmpty()) item.addProperty(a, p.get(a));
            if (rule.opt.containsKey("idfrom") && item.has(rule.opt.get("idfrom"))) item.add("id", item.get(rule.opt.get("idfrom")));
            if (rule.opt.containsKey("add") && item.get(rule.opt.get("add")) instanceof JsonArray sent) {
                JsonObject old = store.byId(table, Store.str(item.get("id")));
                JsonArray all = old != null && old.get(rule.opt.get("add")) instanceof JsonArray a ? a.deepCopy() : new JsonArray();
                for (JsonElement e : sent) {
                    if (e.isJsonObject() && Store.str(e.getAsJsonObject().get("id")) == null) e.getAsJsonObject().addProperty("id", Store.newId());
                    all.add(e);
                }
                item.add(rule.opt.get("add"), all);
            }
            JsonObject rec = rule.opt.containsKey("in") ? element(table, rule.opt.get("in"), item) : store.upsert(table, item);
            if (rec == null) return fail("无此记录", 0);
            if (rule.opt.containsKey("attrs")) attrs(rec, rule.opt.get("attrs").split(":"), rule.opt.containsKey("in") ? null : table + "Id");
            apply(rule, r, p, rec, agree(p), false);
            for (String f : rule.opt.getOrDefault("fill", "").split(","))
                if (f.contains(":") && (rec.get(f.split(":")[0]) == null || rec.get(f.split(":")[0]).isJsonNull())) apply(new Rule(rule.key, "save", Map.of("set", f)), r, p, rec, true, false);
            for (String st : rule.opt.getOrDefault("stamp", "").split(","))
                if (st.contains(":") && rec.has(st.split(":")[0]) && !rec.has(st.split(":")[1])) rec.addProperty(st.split(":")[1], Store.now());
            // a form saved for a workflow task (taskId) completes that task
            JsonObject task = rule.opt.containsKey("task") ? store.byId(rule.opt.get("task"), Store.str(item.get("taskId"))) : null;
            if (task != null && !closed(task)) close(task, me(r), p);
            saved.add(store.view(rec));
        }
        if (rule.opt.getOrDefault("shape", "").equals("L")) return ok(resList(saved, saved.size()), "保存成功");
        return ok(saved.size() == 1 ? saved.get(0) : saved, "保存成功");
    }

    /** The element of the array field (in a record of table) whose id is the item's, with the item's fields merged in. */
    JsonObject element(String table, String field, JsonObject item) {
        for (JsonObject x : store.table(table))
            if (x.get(field) instanceof JsonArray a)
                for (JsonElement e : a)
                    if (e instanceof JsonObject o && Store.str(item.get("id")) != null && Store.str(item.get("id")).equals(Store.str(o.get("id")))) {
                        item.entrySet().forEach(kv -> o.add(kv.getKey(), kv.getValue()));
                        return o;
                    }
        return null;
    }

    /** Adds one file record per new comma path of rec[spec[0]] to the array rec[spec[1]] (path under spec[2] or url, naming rec under ref). */
    static void attrs(JsonObject rec, String[] spec, String ref) {
        JsonArray files = rec.get(spec[1]) instanceof JsonArray a ? a : new JsonArray();
        List<String> urls = new ArrayList<>();
        String key = spec.length > 2 ? spec[2] : "url";
        files.forEach(e -> urls.add(e instanceof JsonObject o ? Store.str(o.get(key)) : null));
        for (String path : String.valueOf(Store.str(rec.get(spec[0]))).split(",")) {
            if (path.isBlank() || path.equals("null") || urls.contains(path)) continue;
            urls.add(path);
            JsonObject f = new JsonObject();
            f.addProperty("id", Store.newId());
            f.addProperty(key, path);
            f.addProperty("fileName", path.substring(path.lastIndexOf('/') + 1));
            f.addProperty("uploadTime", Store.now());
            if (ref != null) f.add(ref, rec.get("id"));
            files.add(f);
        }
        rec.add(spec[1], files);
    }

    JsonElement del(BackendServer.Req r, String table, Map<String, String> p, boolean byArgs) {
        int n;
        if (byArgs) {
            Map<String, String> f = new LinkedHashMap<>(p);
            f.keySet().removeAll(RESERVED);
            List<JsonObject> gone = Store.filter(store.table(table), f);
            n = gone.size();
            store.table(table).removeAll(gone);
        } else {
            List<String> ids = r.all("ids");
            if (ids.isEmpty()) ids = r.all("id");
            n = store.delete(table, ids);
        }
        return ok(new JsonPrimitive(n), "删除成功");
    }

    /** Removes the elements whose ids are sent from the list under field of the table's records. */
    JsonElement delIn(BackendServer.Req r, String table, String field) {
        List<String> ids = r.all("ids");
        int n = 0;
        for (JsonObject x : store.table(table))
            if (x.get(field) instanceof JsonArray a)
                for (int i = a.size() - 1; i >= 0; i--)
                    if (a.get(i).isJsonObject() && ids.contains(Store.str(a.get(i).getAsJsonObject().get("id")))) {
                        a.remove(i);
                        n++;
                    }
        return ok(new JsonPrimitive(n), "删除成功");
    }

    /** A JSON array body (a list of forms) runs the flow once per form. */
    JsonElement flowAll(Rule rule, BackendServer.Req r, String table, Map<String, String> p) {
        if (r.body == null || !r.body.isJsonArray()) return flow(rule, r, table, p);
        JsonElement last = ok(null, "操作成功");
        for (JsonElement e : r.body.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            Map<String, String> q = new LinkedHashMap<>(p);
            e.getAsJsonObject().entrySet().forEach(kv -> {
                if (kv.getValue().isJsonPrimitive()) q.put(kv.getKey(), kv.getValue().getAsString());
            });
            last = flow(rule, r, table, q);
        }
        return last;
    }

    JsonElement flow(Rule rule, BackendServer.Req r, String table, Map<String, String> p) {
        String taskTable = rule.opt.get("task"), me = me(r);
        String res = taskTable != null && taskTable.endsWith("Task") ? taskTable.substring(0, taskTable.length() - 4) : null;
        JsonObject task = taskTable == null || p.get("taskId") == null ? null : store.byId(taskTable, p.get("taskId"));
        List<JsonObject> targets = new ArrayList<>();
        for (String spec : rule.opt.getOrDefault("ids", "").split(",")) {
            if (spec.isEmpty()) continue;
            String param = spec.split(">")[0], field = spec.contains(">") ? spec.split(">")[1] : "id";
            List<String> vals = new ArrayList<>();
            if (p.get(param) != null) for (String v : p.get(param).split(",")) if (!v.trim().isEmpty()) vals.add(v.trim());
            for (String v : r.all(param)) if (!vals.contains(v)) vals.add(v);
            for (String v : vals)
                for (JsonObject x : store.table(table)) if (v.equals(Store.str(x.get(field))) && !targets.contains(x)) targets.add(x);
        }
        if (targets.isEmpty() && task != null && res != null) {
            JsonObject b = store.byId(res, Store.str(task.get(res + "Id")));
            if (b != null) targets.add(b);
        }
        String change = rule.opt.get("change");
        boolean changed = change != null && p.get(change.substring(change.indexOf('$') + 1).split(",")[0]) != null;
        boolean agree = changed || agree(p) != rule.opt.containsKey("cond0");
        String next = p.get(rule.opt.getOrDefault("next", "nextUserId"));
        if (next != null && next.isEmpty()) next = null;
        if (task != null) close(task, me, p);
        for (JsonObject t : targets) {
            apply(rule, r, p, t, agree, next != null);
            if (changed) apply(new Rule(rule.key, "flow", Map.of("set", change)), r, p, t, true, false);
            if (rule.opt.containsKey("make")) make(rule.opt.get("make").split(":"), t);
            if (taskTable == null || res == null) continue;
            if (next != null && agree) t.addProperty("assignee", next);
            else t.remove("assignee");
            JsonObject template = task;
            for (JsonObject open : store.table(taskTable))
                if (!closed(open) && mine(open, me) && Store.str(t.get("id")).equals(Store.str(open.get(res + "Id")))) {
                    close(open, me, p);
                    template = open;
                }
            if (template == null) {
                template = new JsonObject();
                template.add(res + "Id", t.get("id"));
                template.addProperty("name", r.key.substring(r.key.lastIndexOf('/') + 1));
                template.addProperty("taskDefinitionKey", p.getOrDefault("taskDefinitionKey", rule.opt.getOrDefault("key", template.get("name").getAsString())));
                if (t.has("flowId")) template.add("processInstanceId", t.get("flowId"));
                template.addProperty("createTime", Store.now());
                close(store.upsert(taskTable, template), me, p);
            }
            if (next != null && agree) openTask(taskTable, template, next, rule.opt.get("key"));
        }
        if (targets.isEmpty() && task != null && next != null && agree) openTask(taskTable, task, next, null);
        return ok(targets.isEmpty() ? null : store.view(targets.get(0)), "操作成功");
    }

    /** An approved violation's change record: see make= above. */
    private void make(String[] m, JsonObject t) {
        String id = Store.str(t.get("id"));
        if (!m[1].equals(Store.str(t.get(m[0]))) || store.table(m[2]).stream().anyMatch(x -> Store.matches(x, m[3], id))) return;
        JsonObject rec = new JsonObject();
        rec.addProperty(m[3], id);
        rec.addProperty(m[4], Integer.valueOf(m[5]));
        List<String> day = Store.values(t, "planDayId");
        if (day != null && !day.isEmpty()) rec.addProperty("planDayId", day.get(0));
        store.upsert(m[2], rec);
    }

    private void close(JsonObject task, String me, Map<String, String> p) {
        task.addProperty("endTime", Store.now());
        task.addProperty("assignee", me);
        for (String c : new String[]{"comment", "suggestion", "opinion"}) if (p.get(c) != null) task.addProperty("comment", p.get(c));
    }

    private void openTask(String taskTable, JsonObject template, String user, String key) {
        JsonObject t = template.deepCopy();
        for (String f : new String[]{"id", "taskId", "endTime", "comment", "createDate"}) t.remove(f);
        t.addProperty("assignee", user);
        t.addProperty("createTime", Store.now());
        if (key != null && template.has("taskDefinitionKey") && !template.get("taskDefinitionKey").getAsString().equals(key)) t.addProperty("taskDefinitionKey", key);
        JsonObject saved = store.upsert(taskTable, t);
        if (saved.has("activiId")) saved.add("taskId", saved.get("id"));
    }

    /** The decision of a workflow request: cond, agree, condition or the first value of result; "0"/"false" refuse. */
    static boolean agree(Map<String, String> p) {
        for (String k : new String[]{"cond", "agree", "condition", "result"})
            if (p.get(k) != null && !p.get(k).isEmpty()) {
                String v = p.get(k).split(",")[0].trim();
                return !(v.equals("0") || v.equals("false"));
            }
        return true;
    }

    private void apply(Rule rule, BackendServer.Req r, Map<String, String> p, JsonObject rec, boolean agree, boolean next) {
        for (String set : rule.opt.getOrDefault("set", "").split(",")) {
            if (!set.contains(":")) continue;
            String field = set.substring(0, set.indexOf(':')), expr = set.substring(set.indexOf(':') + 1);
            if (expr.contains("/")) {
                String[] alt = expr.split("/");
                expr = alt.length == 3 ? (agree ? (next ? alt[0] : alt[1]) : alt[2]) : (agree ? alt[0] : alt[1]);
            }
            JsonElement v;
            if (expr.startsWith("+$") || expr.startsWith("-$")) {
                List<String> csv = new ArrayList<>(Arrays.asList(String.valueOf(Store.str(rec.get(field))).split(",")));
                csv.removeIf(s -> s.isEmpty() || s.equals("null"));
                for (String x : r.all(expr.substring(2))) {
                    csv.remove(x);
                    if (expr.startsWith("+")) csv.add(x);
                }
                v = new JsonPrimitive(String.join(",", csv));
            } else if (expr.startsWith("$")) v = p.get(expr.substring(1)) == null ? null : new JsonPrimitive(Store.time(p.get(expr.substring(1))));
            else if (expr.equals("@now")) v = new JsonPrimitive(Store.now());
            else if (expr.equals("@me")) {
                JsonObject u = new JsonObject();
                u.add("id", r.user.get("id"));
                u.add("name", r.user.get("name"));
                v = u;
            } else if (expr.startsWith("'")) v = new JsonPrimitive(expr.replace("'", ""));
            else v = expr.matches("-?\\d+") ? new JsonPrimitive(Integer.parseInt(expr)) : new JsonPrimitive(expr);
            if (v != null) rec.add(field, v);
        }
    }

    /** Answers that are computed from several records. */
    JsonElement special(String action, BackendServer.Req r, Map<String, String> p) {
        List<JsonObject> depts = store.table("dept");
        switch (action) {
            case "tree", "treeDept" -> {
                List<JsonObject> nodes = new ArrayList<>();
                for (JsonObject d : depts) {
                    if (action.equals("tree") ? "company".equals(p.get("type")) && !"0".equals(Store.str(d.get("type"))) : !under(d, p.get("id"))) continue;
                    JsonObject t = new JsonObject();
                    t.add("id", d.get("id"));
                    t.add("pid", d.get("parentId"));
                    t.add("name", d.get("name"));
                    nodes.add(t);
                }
                return ok(Store.GSON.toJsonTree(nodes), "查询成功");
            }
            case "treeFz" -> {
                JsonArray out = new JsonArray();
                for (JsonObject u : Store.filter(store.table("user"), Map.of("roleName", String.valueOf(p.getOrDefault("roleName", ""))))) {
                    JsonObject t = new JsonObject();
                    t.add("id", u.get("id"));
                    t.add("name", u.get("name"));
                    t.addProperty("chkDisabled", false);
                    out.add(t);
                }
                return ok(out, "查询成功");
            }
            case "deptMap" -> {
                JsonObject m = new JsonObject();
                JsonArray a = new JsonArray();
                Store.filter(depts, Map.of("type", p.get("type"))).forEach(d -> a.add(store.view(d)));
                m.add("depts", a);
                return m;
            }
            case "auditPer" -> {
                JsonObject m = new JsonObject();
                JsonArray a = new JsonArray();
                for (JsonObject t : store.table("activiti")) {
                    if (!closed(t) || !String.valueOf(p.get("flowId")).equals(Store.str(t.get("processInstanceId")))) continue;
                    JsonObject who = store.byId("user", Store.str(t.get("assignee"))), e = new JsonObject();
                    e.add("activitiId", t.get("activiId"));
                    e.addProperty("auditPer", who == null ? String.valueOf(Store.str(t.get("assignee"))) : Store.str(who.get("name")));
                    e.addProperty("auditTime", Store.str(t.get("endTime")).replace('T', ' ').substring(0, 16));
                    a.add(e);
                }
                m.add("dataAudit", a);
                return m;
            }
            case "relations" -> {
                // the relations of the asked videos (ids) that have not ended (unallocateTime)
                List<String> ids = r.all("ids");
                JsonArray a = new JsonArray();
                for (JsonObject x : store.table("videoPlanRelation"))
                    if (ids.contains(Store.str(x.get("puid"))) && Store.str(x.get("unallocateTime")) == null) a.add(store.view(x));
                return ok(resList(a, a.size()), "查询成功");
            }
            case "hook" -> {
                // the plan's earlier relations and those handed back as items (the user agreed to move them) end; each
                // video sent gets a relation to the plan, whose puid names them
                List<String> ended = new ArrayList<>();
                if (r.body instanceof JsonObject b && b.get("items") instanceof JsonArray items)
                    items.forEach(e -> ended.add(e.isJsonObject() ? Store.str(e.getAsJsonObject().get("id")) : null));
                for (JsonObject x : store.table("videoPlanRelation"))
                    if (Store.str(x.get("unallocateTime")) == null && (ended.contains(Store.str(x.get("id"))) || Store.matches(x, "planId", String.valueOf(p.get("planId")))))
                        x.addProperty("unallocateTime", Store.now());
                for (String puid : r.all("ids")) {
                    JsonObject rel = new JsonObject();
                    for (String f : new String[]{"planId", "planTable"}) rel.addProperty(f, p.get(f));
                    rel.addProperty("puid", puid);
                    rel.addProperty("allocateTime", Store.now());
                    store.upsert("videoPlanRelation", rel);
                }
                JsonObject plan = store.byId("planDay", p.get("planId"));
                if (plan != null) plan.addProperty("puid", p.getOrDefault("ids", ""));
                return ok(null, "操作成功");
            }
            case "messages" -> {
                JsonObject m = new JsonObject();
                for (JsonObject x : store.table("messageInforma")) {
                    String type = String.valueOf(Store.str(x.get("msgType")));
                    if (!m.has(type)) m.add(type, new JsonArray());
                    if (!"1".equals(Store.str(x.get("msgStatus")))) m.getAsJsonArray(type).add(store.view(x));
                }
                return ok(m, "查询成功");
            }
            case "counts" -> {
                List<JsonObject> plans = Store.inDays(Store.filter(store.table("planDay"), Map.of("checkStatus", String.valueOf(p.getOrDefault("checkStatus", "")))), p.get("startDate"), p.get("endDate"));
                Map<String, int[]> counts = new LinkedHashMap<>();
                Map<String, JsonObject> deptOf = new LinkedHashMap<>();
                for (JsonObject x : plans) {
                    // risk levels 1-3 (一级 to 三级) count as high, 4-5 as low
                    boolean high = num(x.get("workRisk") instanceof JsonObject w ? Store.str(w.get("code")) : null, 9) <= 3;
                    JsonObject dept = x.get("dept") instanceof JsonObject d ? d : new JsonObject();
                    // counted per company (a unit of the company tree) that the plan's department belongs to
                    for (JsonObject u = store.byId("dept", Store.str(dept.get("id"))); u != null; u = store.byId("dept", Store.str(u.get("parentId"))))
                        if ("0".equals(Store.str(u.get("type")))) {
                            dept = u;
                            break;
                        }
                    String key = String.valueOf(Store.str(dept.get("id")));
                    deptOf.putIfAbsent(key, dept);
                    counts.computeIfAbsent(key, k -> new int[2])[high ? 0 : 1]++;
                }
                JsonObject c = new JsonObject();
                JsonArray all = new JsonArray(), hi = new JsonArray(), lo = new JsonArray();
                counts.forEach((k, n) -> {
                    all.add(deptCount(deptOf.get(k), n[0] + n[1]));
                    if (n[0] > 0) hi.add(deptCount(deptOf.get(k), n[0]));
                    if (n[1] > 0) lo.add(deptCount(deptOf.get(k), n[1]));
                });
                c.addProperty("high", counts.values().stream().mapToInt(n -> n[0]).sum());
                c.addProperty("low", counts.values().stream().mapToInt(n -> n[1]).sum());
                c.add("deptMap", all);
                c.add("highdeptMp", hi);
                c.add("lowdeptMp", lo);
                return ok(c, "查询成功");
            }
            default -> {
                return ok(null, "操作成功");
            }
        }
    }

    private static JsonObject deptCount(JsonObject dept, int val) {
        JsonObject e = new JsonObject();
        e.add("id", dept.get("id"));
        e.add("name", dept.get("name"));
        e.addProperty("val", val);
        return e;
    }

    /** True when dept d lies below the department with the given id. */
    private boolean under(JsonObject d, String id) {
        for (JsonObject x = store.byId("dept", Store.str(d.get("parentId"))); x != null && id != null; x = store.byId("dept", Store.str(x.get("parentId"))))
            if (id.equals(Store.str(x.get("id")))) return true;
        return false;
    }
}
