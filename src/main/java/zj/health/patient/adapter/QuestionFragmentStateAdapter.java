package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

/**
 * The pages of the self-check questions: page i is a QuestionFragment of question i, told how many
 * questions there are.
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<ListItemQuestion> items = new ArrayList<ListItemQuestion>();

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The questions in page order. Null gives no pages.
     */
    public void setItems(ArrayList<ListItemQuestion> questions) {
        items = questions == null ? new ArrayList<ListItemQuestion>() : questions;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return QuestionFragment.newInstance(items.get(position), items.size());
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
