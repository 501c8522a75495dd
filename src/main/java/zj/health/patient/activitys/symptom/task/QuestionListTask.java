/*
 * Fetches the questions and answer options for a given id from the question-option list API and
 * hands them, sorted, to QuestionListActivity. Unlike the symptom tasks, it sends no age and adds
 * sex in setParams rather than the constructor, so setParams must run before requestIndex.
 * requestIndex starts at the first page and requestNext asks for the next. parse builds the models
 * from the response's list array.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * 问题列表
 * */
public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemQuestion>> appHttpPageRequest ;

	public QuestionListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemQuestion>>(activity,this);
		appHttpPageRequest.setApiName("api.check.question.option.list2.0");
	}
	
	public QuestionListTask setParams(long id) {
		appHttpPageRequest.add("id",id);
		// Sex is coded here as 1 for a true stored flag and 2 for false, not as M or F.
		appHttpPageRequest.add("sex",SharedPresUtils.getSymptomSex(mActivity)?"1":"2");
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemQuestion> data) {
		// The constructor's target must be a QuestionListActivity, or this cast throws
		// ClassCastException.
		QuestionListActivity activity = ((QuestionListActivity)getTarget());
		activity.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemQuestion> parse(JSONObject jobj)
			throws AppPaserException {
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemQuestion> datas = new ArrayList<ListItemQuestion>();
		ParseUtil.parseList(datas,jarr,ListItemQuestion.class);
		// Sorts by ListItemQuestion's natural order, so that class must implement Comparable. The
		// shown order comes from its compareTo, not from the server.
		Collections.sort(datas);
		return datas;
	}
}
