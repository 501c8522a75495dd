package zj.health.patient.activitys.healthpedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * The health encyclopedia. Started without extras it shows the categories (res/values
 * health_category_*): the tools and the vaccines open their own screens; the diseases A-Z, the
 * laboratory tests, the first aid and the medicines open a list on a new instance of this screen
 * (openList), whose rows open their detail on another one (openDetail).
 */
public class HealthCategoryActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

    /**
     * Category id of the health tools. The other categories carry the item type of their list
     * (DetailFragment.TYPE_*).
     */
    public static final int CATEGORY_TOOL = 6;

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_CLASS_ID = "class_id";
    private static final String EXTRA_NAME = "name";

    private ListIemCategoryAdapter adapter;

    /**
     * Opens the list of a category: type is a DetailFragment.TYPE_* value, class_id the medicine
     * class to list (0: the top classes; the other lists ignore it), name the title.
     */
    public static void openList(Context context, int type, long class_id, String name) {
        Intent intent = new Intent(context, HealthCategoryActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CLASS_ID, class_id);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    /**
     * Opens the detail of item id of the given DetailFragment.TYPE_*, titled name.
     */
    public static void openDetail(Context context, long id, int type, String name) {
        Intent intent = new Intent(context, HealthCategoryActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == 0) {
            initCategories();
            return;
        }
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(intent.getStringExtra(EXTRA_NAME));
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment;
            if (intent.hasExtra(EXTRA_ID)) {
                fragment = DetailFragment.newInstance(intent.getLongExtra(EXTRA_ID, 0), type);
            } else {
                fragment = listFragment(type, intent.getLongExtra(EXTRA_CLASS_ID, 0));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        }
    }

    private void initCategories() {
        setContentView(R.layout.layout_health_category);
        new HeaderView(this).setTitle(R.string.health_category_title);
        GridView grid = (GridView) findViewById(R.id.health_category_grid);
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        adapter.setItems(ArrayResLoadUitls.loadCategoryRes(this, R.array.health_category_types,
                R.array.health_category_texts, R.array.health_category_icons));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    private static Fragment listFragment(int type, long class_id) {
        switch (type) {
            case DetailFragment.TYPE_DISEASE:
                return DiseaseLetterFragment.newInstance();
            case DetailFragment.TYPE_ASSAY:
                return AssayListFragment.newInstance();
            case DetailFragment.TYPE_FRIST_AID:
                return FristAidListFragment.newInstance();
            default:
                return MedicineTopListFragment.newInstance(class_id);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemIcoCategoryModel item = adapter.getItem(position);
        switch (item.id) {
            case CATEGORY_TOOL:
                startActivity(new Intent(this, ToolListActivity.class));
                break;
            case DetailFragment.TYPE_VACCINE:
                startActivity(new Intent(this, VaccineActivity.class));
                break;
            default:
                openList(this, item.id, 0, item.text);
                break;
        }
    }
}
