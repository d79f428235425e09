/*
 * Shows a list of Result rows in the page9list layout. The first 16 positions show the key and the
 * value side by side, and each later position shows a single centered text.
 */
package fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.britetra.earthquake.R;

import java.util.List;

public class ListPage9Adapter extends BaseAdapter {
Context context;
 List<Result> results; 
 
 private LayoutInflater mInflate;
 
 public ListPage9Adapter(Context context,List<Result> results)
 {
	 this.results=results;
	 this.context=context;
	 mInflate=LayoutInflater.from(context);
	 
 }
 @Override
 public int getCount() {
  
  return results.size();
 }
 @Override
 public Object getItem(int position) {
  
  return results.get(position);
 }
 @Override
 public long getItemId(int position) {
  
  return position;
 }
  
 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  // A new row view is inflated on every call, and convertView is not reused.
  View view = mInflate.inflate(R.layout.page9list, null);
  final Result res=results.get(position);
  // rows after the first 16 are single centered lines (label or value)
  if (position>15){
 TextView center = (TextView) view.findViewById(R.id.center);
 center.setTypeface(Typeface.MONOSPACE);
 // Later rows carry either a label or a value, with the other field empty. The key is shown unless
 // it is empty, in which case the value is shown.
 if (!res.getKey().equals("")){
	 center.setText(res.getKey());
 }else{
	 center.setText(res.getValue());
 } 
  }
  else{
         TextView key = (TextView) view.findViewById(R.id.key);
         key.setTypeface(Typeface.MONOSPACE);
         TextView  value = (TextView) view.findViewById(R.id.value);
         value.setTypeface(Typeface.MONOSPACE);
 key.setText(res.getKey());
 value.setText(res.getValue());
  }
  
  return view;
 }
 

}
