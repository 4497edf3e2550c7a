/*
 * Shows one image full-screen with pinch zoom: the URL comes from the EXTRA_IMAGE_URL intent
 * extra, and Picasso loads it into a PhotoView in the base container, under a toolbar with a back
 * arrow, the news title, and the logo, account and help icons hidden.
 */
package ca.jalvilia.taxicoop.controler.base;

import android.os.Bundle;

import ca.jalvilia.taxicoop.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class PhotoActivity extends TaxiBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        displayAccountToolbarImage(false);
        displayToolbarImage(false);
        displayHelpToolbarImage(false);
        setTitleText(getString(R.string.news));

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        String url = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        Picasso.with(this).load(url).into(photoView);
    }
}
