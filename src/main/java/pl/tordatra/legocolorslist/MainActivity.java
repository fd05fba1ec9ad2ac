/*
 * Hosts the app's main screen: a tabbed ViewPager fed by SectionsPagerAdapter, a disclaimer with
 * clickable links, and a button that opens a BrickLink catalog page. Other code calls
 * bricklinkButtonShow with a color to store the link and reveal the button, and
 * bricklinkButtonHide to remove it again.
 */
package pl.tordatra.legocolorslist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.tordatra.legocolorslist.ui.main.SectionsPagerAdapter;

public class MainActivity extends AppCompatActivity {

    private TextView disclaimer;
    Button blButton;
    String blLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // picks it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        disclaimer = findViewById(R.id.disclaimer);
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        blButton = findViewById(R.id.blButton);
        blButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // blLink is read when the button is clicked, so it opens whatever link the latest
                // bricklinkButtonShow call stored.
                Intent blIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(blLink));
                startActivity(blIntent);
            }});
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }
    
    public void bricklinkButtonShow(String color) {
        // The color goes into the colorPart query value as given; for example "11" yields
        // "...colorPart=11&v=3".
        blLink = "https://www.bricklink.com/catalogList.asp?catType=P&colorPart=" + color + "&v=3";
        blButton.setVisibility(View.VISIBLE);
    }
    
    public void bricklinkButtonHide() {
        blButton.setVisibility(View.GONE);
    }
}
