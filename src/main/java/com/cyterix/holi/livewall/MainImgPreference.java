/*
 * A preference row that is never saved and shows an image resource and a caption, both taken from
 * public fields. It can also hold a reference to the activity that hosts it.
 */
package com.cyterix.holi.livewall;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MainImgPreference extends Preference {

	private PreferenceActivity parent;
	
	private ImageView imgV;
	private TextView textV;
	public String title;
	public int mImage;
	
	public MainImgPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	public MainImgPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MainImgPreference(Context context) {
        super(context);
    }
    
    /**
     * Returning false stops the framework from reading or writing a stored value for this
     * preference.
     */
    @Override
    public boolean isPersistent(){
    	return false;
    }
    
    /**
     * Package-private shortcut that just delegates to setParent.
     */
    void setActivity(PreferenceActivity activity) {
        setParent(activity);
    }
    
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // The bound layout must contain views with these ids, or the calls below throw a
        // NullPointerException.
        imgV = view.findViewById(R.id.recommend_image);
        textV = view.findViewById(R.id.recommend_text);
        
        // mImage and title are read at each bind, so changes show only after the row is rebound.
        imgV.setImageResource(mImage);
        textV.setText(title);
    }
    
    
    
    /**
     * Sets this preference's parent activity.
     * @param parent The parent activity.
     */
    public void setParent(PreferenceActivity parent) {
    	this.parent = parent;
    }
    
    /**
     * 
     * @return The parent activity.
     */
    public PreferenceActivity getParentActivity(){
    	return parent;
    }
}
