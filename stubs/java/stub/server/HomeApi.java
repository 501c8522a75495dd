package stub.server;

import org.json.JSONObject;

/**
 * The home screen's calls: the carousel pictures and the newest app version (stubs/data/home.json).
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(HospitalServer server) {
        server.add("api.cqsx.carousel.picture.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String clientType = call.string("client_type");
                org.json.JSONArray list = new org.json.JSONArray();
                for (JSONObject picture : call.store.rows("home", "carousel")) {
                    if (clientType.isEmpty() || clientType.equals(picture.optString("client_type"))) {
                        list.put(new JSONObject().put("id", picture.optString("id")).put("imgurl", picture.optString("imgurl"))
                                .put("title", picture.optString("title")).put("article_url", picture.optString("article_url")));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });
        // The update check (UpdataManager): the newest edition, its download link, its notes and
        // is_update ("1" forces the update).
        server.add("api.app.version", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject version = call.store.data("home").optJSONObject("version");
                if (version == null) {
                    throw Call.refuse("no version");
                }
                return new JSONObject().put("edition", version.optString("edition")).put("link", version.optString("link"))
                        .put("content", version.optString("content")).put("is_update", version.optString("is_update", "0"));
            }
        });
    }

    /**
     * The page of a carousel article (/article/ID), or null for an unknown id.
     */
    static String articlePage(Store store, String id) {
        for (JSONObject picture : store.rows("home", "carousel")) {
            if (picture.optString("id").equals(id)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + picture.optString("title") + "</title></head><body><h2>"
                        + picture.optString("title") + "</h2><p>" + picture.optString("content") + "</p></body></html>";
            }
        }
        return null;
    }
}
