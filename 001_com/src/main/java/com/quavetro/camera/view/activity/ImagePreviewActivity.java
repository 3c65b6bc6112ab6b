/*
 * Shows a swipeable gallery of image files whose paths arrive as a string list in the launching
 * intent, starting at a given index. The pager adapter holds the same list object, so deleting a
 * page removes its path from the list, deletes the file and refreshes the adapter in place. Arrow
 * buttons and page-selection callbacks keep the arrows and the file-name title in step with the
 * current page. The back button, the back key and deleting the last image all return the possibly
 * shortened list to the caller before finishing.
 */
package com.quavetro.camera.view.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavetro.camera.R;
import com.quavetro.camera.view.fragment.PhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * goBack writes its result under this same string value, so callers can read the updated list
     * with this constant.
     */
    public static final String KEY_FILEBEANS = "KEYFILEBEANS";
    public static final String KEY_POSITION = "POSITION";

    private ViewPager viewpager;
    private View left,delete,right;
    private TextView title;
    private List<String> mFileBeans;
    /**
     * Start index read from the intent; after start-up the pager's current item is the live
     * position.
     */
    private int postion;
    private MyPagerAdapter mPagerAdapter;
    private ImageView back;
    private View rootView;

    public static String ap_pwd="12345678" ;
    public static String ap_name="CAR-WIFI";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        viewpager=(ViewPager)findViewById(R.id.viewpager);
        left=findViewById(R.id.iv_left);
        title=(TextView)findViewById(R.id.title);
        delete=findViewById(R.id.delete);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewpager.getCurrentItem()>0){
                    viewpager.setCurrentItem(viewpager.getCurrentItem()-1);
                }
            }
        });
        right=findViewById(R.id.iv_right);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewpager.getCurrentItem()<mFileBeans.size()-1){
                    viewpager.setCurrentItem(viewpager.getCurrentItem()+1);
                }
            }
        });
        back= (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        rootView=findViewById(R.id.rootview);
        init();
    }
    private void init(){
        // This is null when the extra is absent; then no adapter is created and the pager stays
        // empty.
        mFileBeans= getIntent().getStringArrayListExtra(KEY_FILEBEANS);
        postion=getIntent().getIntExtra(KEY_POSITION,0);
        if(mFileBeans !=null && mFileBeans.size()>0) {
            mPagerAdapter=new MyPagerAdapter(getSupportFragmentManager(),mFileBeans);
        }

        // ViewPager raises values below 1 to its default of 1, so one neighbour on each side is
        // still kept.
        viewpager.setOffscreenPageLimit(0);
        viewpager.setAdapter(mPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    left.setVisibility(View.GONE);
                }else{
                    left.setVisibility(View.VISIBLE);
                }
                if(position==mFileBeans.size()-1){
                    right.setVisibility(View.GONE);
                }else{
                    right.setVisibility(View.VISIBLE);
                }
                setTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is registered, so a non-zero start index fires
        // onPageSelected and sets the arrows. Index 0 matches the pager's initial item and fires
        // nothing, which is why the check below exists.
        viewpager.setCurrentItem(postion);
        delete.setOnClickListener(this);
        if(postion==0){
            left.setVisibility(View.GONE);
        }
        setTitle();
        resetPreview(rootView);
    }
    // In portrait, sizes the preview to the full width with a 16:11 aspect ratio
    protected void resetPreview(View rootview) {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Width below height means portrait; in landscape the layout keeps its XML size.
        if (point.x < point.y) {
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) rootview.getLayoutParams();
            layoutparams.width = point.x;
            // Integer math truncates: a 1080-pixel-wide screen gives 11*1080/16 = 742 pixels of
            // height.
            layoutparams.height = (11 * point.x / 16);
            Log.e("Mainactivity", "width=" + layoutparams.width + "," + "height=" + layoutparams.height);
            rootview.setLayoutParams(layoutparams);
        }
    }
    /**
     * Shows the text after the last '/', so '/sdcard/DCIM/a.jpg' gives 'a.jpg'. A path without '/'
     * is shown whole because lastIndexOf returns -1. A null list or an out-of-range index is
     * caught and logged, and the old title stays.
     */
    private void setTitle(){
        int item=viewpager.getCurrentItem();
        try{
            String s=mFileBeans.get(item);
            String name=s.substring(s.lastIndexOf("/")+1,s.length());
            title.setText(name);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    class MyPagerAdapter extends FragmentStatePagerAdapter{
        /**
         * This is the same list instance as mFileBeans, so removals in deleteImage change getCount
         * without rebuilding the adapter.
         */
        private List<String> mFileBeanList;
        public MyPagerAdapter(FragmentManager fm,List<String> mfiles) {
            super(fm);
            mFileBeanList=mfiles;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a fresh page for the path; because of POSITION_NONE, every page is recreated
            // after notifyDataSetChanged.
            return PhotoFragment.newInstance(mFileBeans.get(position));
        }

        @Override
        public int getCount() {
            return mFileBeanList==null?0:mFileBeanList.size();
        }

        // Forces the pages to be rebuilt after a file has been removed
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delete:
                deleteImage();
                break;
        }
    }
    /**
     * Removes the current path from the shared list before deleting its file. The pager then keeps
     * the same index, or clamps it to the new last page, and the title is updated to match. When
     * the list becomes empty, the screen closes so an empty pager is never shown.
     */
    private void deleteImage(){
        int index=viewpager.getCurrentItem();
        String path=mFileBeans.remove(index);
        File f=new File(path);
        f.delete();
        if(mFileBeans.size()>0){
            mPagerAdapter.notifyDataSetChanged();
            setTitle();
        }else{
            goBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also hands the current list back as the result.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void goBack(){
        Intent intent=new Intent();
        // The list came from getStringArrayListExtra, so the cast holds; after deletions it may be
        // shorter or empty.
        intent.putStringArrayListExtra("KEYFILEBEANS",(ArrayList)mFileBeans);
        setResult(RESULT_OK,intent);
        finish();
    }
}
