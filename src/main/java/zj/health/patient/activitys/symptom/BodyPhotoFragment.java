/*
 * Shows a front and a rear body image that can be flipped, zoomed and tapped to pick a body
 * region. The chosen sex decides which image pair and which polygon lists are loaded. A tap is
 * scaled into polygon coordinates, and the first matching region is posted on the event bus as a
 * BodyEvent. Sex and age are persisted through SharedPresUtils, and an age popup lets the user
 * pick an age. A tips dialog is shown on create when its stored flag is missing or "1".
 */
package zj.health.patient.activitys.symptom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.UIHelper;

public class BodyPhotoFragment extends BaseFragment implements
        PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener, DialogInterface.OnClickListener {
    @InjectView(R.id.symptom_body_flip)
    Button flip;
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;

    private PhotoViewAttacher mAttacherFront;
    private PhotoViewAttacher mAttacherRear;

    /**
     * The fragment is this dialog's button listener; its buttons write the system_tip flag that
     * onCreate reads.
     */
    Dialog SystemInfo;

    /**
     * True while the male images and polygons are loaded; changeSex inverts it on every call.
     */
    private boolean isMan;
    private String[] ages;
    /**
     * mAreaListu is hit-tested while the front image is visible, and mAreaListd otherwise; both
     * are replaced on each sex change.
     */
    private ArrayList<PolyArea> mAreaListu = null;
    private ArrayList<PolyArea> mAreaListd = null;
    /**
     * Only the pair for the current sex is in use; the other pair is recycled when switching.
     */
    private BitmapDrawable mdown = null, mup = null, wdown = null, wup = null;
    private TitlePopup popup;
    private String ageText;

    final Handler handler = new Handler();

    public static BodyPhotoFragment newIntance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageText = getActivity().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_request_fail);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        // Item positions map to ages in onItemClick, so the order of symptom_ages must start at 20
        // and rise by one.
        popup.addActions(ages);
        SystemInfo = UIHelper.SystemInfo(getActivity(), R.string.symptom_tips, this);
        String flag = AppConfig.getInstance(getActivity()).get("system_tip");
        // A missing flag counts as on, so the tip appears on first use until the positive button
        // stores "0".
        if (flag == null || "1".equals(flag)) {
            SystemInfo.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        // changeSex inverts isMan, so the stored value is inverted first. For example, stored true
        // becomes false, and changeSex then loads the male set and sets it back to true.
        isMan = !isMan;
        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);
        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);
        changeSex();
        // Shows the stored age before the user picks one from the popup.
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // The visible side decides the direction: front rotates to rear ending at -90, rear back
        // to front ending at 90, and the button background changes to match.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_front);
        } else {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_dest_s);
        }

    }

    @OnClick(R.id.symptom_age)
    public void changeAge(View view) {
        popup.show(view, view);
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {
        // Each branch sets the new drawables on both image views before recycling the old pair, so
        // no view is left showing a recycled bitmap.
        if (!isMan) {
            isMan = true;
            sex.setChecked(true);
            mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            front.setImageDrawable(mup);
            rear.setImageDrawable(mdown);
            BitmapUtils.recycle(wup);
            BitmapUtils.recycle(wdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), com.baidu.navisdk.R.dimen.nsdk_header_footer_top_bottom_padding);
        } else {
            isMan = false;
            sex.setChecked(false);
            wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(wup);
            rear.setImageDrawable(wdown);
            BitmapUtils.recycle(mup);
            BitmapUtils.recycle(mdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);

        }
    }

    @OnClick(R.id.info)
    public void info() {
        SystemInfo.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, so onViewCreated restores the sex that was last shown.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        // Dismissed so the popup window does not stay attached once the screen is paused.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // All four drawables are recycled because either pair may be the live one.
        BitmapUtils.recycle(wup);
        BitmapUtils.recycle(wdown);
        BitmapUtils.recycle(mup);
        BitmapUtils.recycle(mdown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // The tap arrives as a fraction of the displayed image and is multiplied by 319 and 580
        // before hit-testing. For example, a tap at (0.5, 0.25) tests the point (159.5, 145).
        float xPercentage = x * 319;
        float yPercentage = y * 580;
        boolean inArea = false;
        PolyArea area = null;
        ArrayList<PolyArea> areas;
        // Picks the polygon list that belongs to the side currently shown.
        if (front.getVisibility() == View.VISIBLE) {
            areas = mAreaListu;
        } else {
            areas = mAreaListd;
        }
        // The first region that contains the point wins. area is only read when inArea is true, so
        // it is always the matching region. An empty list posts nothing.
        for (PolyArea p : areas) {
            inArea = p.isInArea(xPercentage, yPercentage);
            area = p;
            if (inArea) {
                break;
            }
        }
        if (inArea) {
            BusProvider.getInstance().post(new BodyEvent(area.id, area.name));
        }
    }


    @Override
    public void onItemClick(ActionItem item, int position) {
        // Position p maps to age p + 20, so the first item is 20 and the sixth is 25; the same
        // value is displayed and saved.
        age.setText(String.format(ageText, String.valueOf(position + 20)));
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 20));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive turns the startup tip off ("0") and negative keeps it on ("1"); any other
        // button leaves the flag unchanged.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            AppConfig.getInstance(getActivity()).set("system_tip", "0");
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            AppConfig.getInstance(getActivity()).set("system_tip", "1");
        }
    }
}
