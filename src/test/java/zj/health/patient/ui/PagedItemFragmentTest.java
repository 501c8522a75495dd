package zj.health.patient.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.HospitalServer;
import zj.health.patient.AppContext;
import zj.health.patient.FakeReplies;
import zj.health.patient.Loop;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.adapter.FactoryAdapter;

import static org.junit.Assert.assertEquals;

/**
 * A paged list loads its first page, the next one on demand, and stops after the last.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedItemFragmentTest {

    /** 45 rows, served 20 a page. */
    private FakeReplies server;

    public static class RowsFragment extends PagedItemFragment<String> {
        @Override
        protected List<String> createListData() {
            return new ArrayList<>();
        }

        @Override
        protected ListPagerRequestListener createLoader() {
            return new RowsTask(this);
        }

        @Override
        protected FactoryAdapter<String> createAdapter(List<String> items) {
            return new FactoryAdapter<String>(getActivity(), items) {
                @Override
                protected int getLayoutResourceId() {
                    return android.R.layout.simple_list_item_1;
                }

                @Override
                protected ViewHolderFactory<String> createFactory(final View view) {
                    return (item, position, adapter) -> ((TextView) view).setText(item);
                }
            };
        }
    }

    static class RowsTask extends RequestCallBackAdapter<ArrayList<String>> implements ListPagerRequestListener {
        private final AppHttpPageRequest<ArrayList<String>> request;

        RowsTask(RowsFragment fragment) {
            super(fragment.getActivity(), fragment);
            request = new AppHttpPageRequest<>(fragment.getActivity(), this);
            request.setApiName("api.rows");
        }

        public void requestIndex() {
            request.requestInit();
        }

        public void requestNext() {
            request.request();
        }

        public boolean hasMore() {
            return request.isEnd();
        }

        public ArrayList<String> parse(JSONObject params) throws AppPaserException {
            ArrayList<String> rows = new ArrayList<>();
            JSONArray list = params.optJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                rows.add(list.optString(i));
            }
            return rows;
        }

        public void result(ArrayList<String> rows) {
            ((RowsFragment) getTarget()).onLoadFinish(rows);
        }
    }

    @After
    public void tearDown() throws Exception {
        AppContext.appContext().getHttpClient().updateDebug(HospitalServer.configUrl());
        server.stop();
    }

    @Test
    public void loadsThePagesInTurnAndStopsAfterTheLast() throws Exception {
        server = new FakeReplies(200, data -> {
            try {
                int page = new JSONObject(data).getJSONObject("params").getInt("page_no");
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * 20; i < Math.min(45, page * 20); i++) {
                    list.put("row " + i);
                }
                return new JSONObject().put("return_code", 0).put("return_params",
                        new JSONObject().put("ret_code", 0).put("pageCount", 3).put("list", list)).toString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppContext.appContext().getHttpClient().updateDebug(server.url());
        RowsFragment fragment = new RowsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        Loop.until(() -> fragment.items != null && fragment.items.size() == 20);

        fragment.loadMore();
        Loop.until(() -> fragment.items.size() == 40);
        fragment.loadMore();
        Loop.until(() -> fragment.items.size() == 45);
        assertEquals("row 44", fragment.adapter.getItem(44));

        fragment.loadMore();
        Loop.until(() -> server.count() == 3);
        assertEquals(3, server.count());
        assertEquals(45, fragment.items.size());
    }
}
