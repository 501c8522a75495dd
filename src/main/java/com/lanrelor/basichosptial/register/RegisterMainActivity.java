/*
 * Lists departments read from an XML resource and sends a tapped entry to one of three screens,
 * chosen by the hosptial_type_id extra. onCreate restores saved fields and binds views, then
 * initUI parses the resource into areas, trims it to four entries when is_register is 1, and hands
 * it to the list adapter. onItemClick reads the tapped entry from that same areas list, so the
 * list and the adapter must stay in step.
 */
package com.lanrelor.basichosptial.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import zj.health.patient.BundleInjector;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;

public class RegisterMainActivity extends BaseLoadingActivity<String> implements
        OnItemClickListener {

    @InjectView(android.R.id.list)
    ListView list_view;
    @InjectView(R.id.list_for_guahao)
    TextView list_for_guahao;

    ArrayList<ListItemRegisterDepartModel> areas = new ArrayList<ListItemRegisterDepartModel>();
    @InjectExtra("is_register")
    @Optional
    int is_register;
    @InjectExtra("hosptial_type_id")
    @Optional
    String hosptial_type_id;

    /**
     * Walks the pull-parser events until END_DOCUMENT and creates one model per "area" start tag
     * from its id, name, latitude and longitude attributes; other tags are skipped. On a parse or
     * IO error the trace is printed and the entries read so far are returned, so the result may be
     * partial or empty but is never null.
     */
    public static ArrayList<ListItemRegisterDepartModel> parsePoly(Context context,
                                                                   int id) {
        ArrayList<ListItemRegisterDepartModel> mAreaList = new ArrayList<ListItemRegisterDepartModel>();
        // try-with-resources closes the parser whether parsing ends normally or by an exception.
        try (XmlResourceParser xrp = context.getResources().getXml(id)) {

            for (int event = xrp.next(); event != XmlResourceParser.END_DOCUMENT; event = xrp
                    .next()) {
                if (event == XmlResourceParser.START_TAG) {
                    if (xrp.getName().equals("area")) {

                        // An attribute absent from the tag comes back as null and is passed to the
                        // model as is.
                        String areaId = xrp.getAttributeValue(null, "id");
                        String name = xrp.getAttributeValue(null, "name");
                        String latitude = xrp.getAttributeValue(null, "latitude");
                        String longitude = xrp.getAttributeValue(null, "longitude");
                        ListItemRegisterDepartModel model = new ListItemRegisterDepartModel(
                                areaId, name, latitude, longitude);
                        mAreaList.add(model);
                    }
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mAreaList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are restored before the views and list are built, so initUI and the visibility
        // check see the restored is_register and hosptial_type_id.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list);

        ButterKnife.inject(this);
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.register_department_part);
        // The extra text view stays visible only for type "1", the type whose taps open
        // RegisterDepartListActivity.
        if (!hosptial_type_id.equals("1")) {
            list_for_guahao.setVisibility(View.GONE);
        }
        initUI();

    }

    private void init(Bundle savedInstanceState) {
    }

    private void initUI() {
        areas = parsePoly(this, R.xml.register_part);
        // leng counts the entries past the fourth; e.g. 10 parsed areas give 6 removals.
        int leng = areas.size() - 4;
        // keep only the first four departments when registering
        if (is_register == 1) {
            // Removing index 4 shifts the later entries down each time, so 6 passes over 10
            // entries leave indices 0 to 3.
            for (int i = 0; i < leng; i++) {
                areas.remove(4);
            }
        }
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(
                this, areas);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String s) {
    }

    /**
     * position indexes areas directly, which matches the rows because the adapter was given this
     * same list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The numeric form of the code is used by types "2" and "3", while type "1" passes on the
        // original string.
        long hid = Long.parseLong(areas.get(position).dept_code);
        // Type "1" opens the department list with the code and name, "2" opens a web detail page
        // with the entry's coordinates, and "3" opens a department list keyed by the numeric code;
        // any other value opens nothing.
        if (hosptial_type_id.equals("1")) {
            Intent intent = new Intent(this, RegisterDepartListActivity.class);
            intent.putExtra("id", areas.get(position).dept_code);
            intent.putExtra("name", areas.get(position).dept_name);
            startActivity(intent);
        } else if (hosptial_type_id.equals("2")) {
            Intent intent = new Intent(RegisterMainActivity.this,
                    HospitalWebDetailActivity.class);
            intent.putExtra("hosptial_yydh_id", hid);
            intent.putExtra("latitude", areas.get(position).latitude);
            intent.putExtra("longitude", areas.get(position).longitude);
            startActivity(intent);
        } else if (hosptial_type_id.equals("3")) {
            Intent intent = new Intent(RegisterMainActivity.this,
                    DepartmentListActivity.class);
            intent.putExtra("hosptial_ksys_id", hid);
            startActivity(intent);
        }

    }

}
