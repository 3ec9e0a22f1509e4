/*
 * Builds the drawer's rows by inflating forlayout_navigationdrawer and filling a title, an image
 * and a subtitle from three parallel arrays at the row's position. The title array, passed to
 * ArrayAdapter, sets how many rows there are.
 */
package camera.yyp2p.yoosee.cam;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class NavigationDrawerAdapter extends ArrayAdapter<String> {

    private final String[] titles;
    private final String[] subtitles;
    private final Integer[] images;
    private final Activity activity;

    public NavigationDrawerAdapter(Activity activity,
                                   String[] titles, String[] subtitles, Integer[] images) {
        // Passing titles to the base class makes getCount return titles.length, so subtitles and
        // images must have at least that many entries.
        super(activity, R.layout.forlayout_navigationdrawer, titles);

        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.images = images;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a new row on every call and ignores the recycled view. With a null root, the
        // attach flag has no effect.
        View rowView = activity.getLayoutInflater().inflate(R.layout.forlayout_navigationdrawer, null, true);

        TextView textViewTitle = rowView.findViewById(R.id.mediumtextid);
        ImageView imageView = rowView.findViewById(R.id.featureimageid);
        TextView textViewSubTitle = rowView.findViewById(R.id.smalltextid);

        textViewTitle.setText(titles[position]);
        imageView.setImageResource(images[position]);
        textViewSubTitle.setText(subtitles[position]);

        return rowView;
    }
}
