/*
 * Adapter that pairs each label with an image resource and builds a fresh icon view for each
 * position from two parallel arrays.
 */
package tw.com.telmerio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class IconAdapter extends BaseAdapter {
	Context context;
	Integer[] imgs;
	String[] text;

	public IconAdapter(Context context, String[] text, Integer[] imgs) {
		this.context = context;
		this.text = text;
		this.imgs = imgs;
	}

	@Override
	public int getCount() {
		// The count follows the labels, so imgs must have at least as many entries as text.
		return text.length;
	}

	@Override
	public Object getItem(int i) {
		return text[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new view is inflated on every call; the recycled view argument is never reused.
		View v = inflater.inflate(R.layout.icon, null);
		ImageView imgView = (ImageView) v.findViewById(R.id.icon_image);
		imgView.setImageResource(imgs[i]);
		TextView txtView = (TextView) v.findViewById(R.id.icon_text);
		txtView.setText(text[i]);
		// This has the same id as txtView, so the label just set is then hidden and only the image
		// shows.
		TextView txtView2 = (TextView) v.findViewById(R.id.icon_text);
		txtView2.setVisibility(View.GONE);
		return v;
	}
}
