/*
 * Runs an intro pager that leads to HomeScreen. onCreate goes fullscreen, applies the stored
 * locale, shows a native ad, and wires the ViewPager to next, previous and skip buttons. A
 * page-change listener keeps the button label, the buttons' visibility and three indicator dots in
 * step with the selected page (0 to 2). Back stores the "IntrosScreen" flag in AppPreferences and
 * opens HomeScreen. The preferences editor is the state the two paths share, so onCreate must run
 * before back is handled.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import gg.IntroBinding
import app.adapters.IntroPagerAdapter
import app.screen.callbacks.IntroDoneClickListener
import app.screen.callbacks.IntroNextClickListener
import app.screen.callbacks.IntroPrevClickListener
import app.screen.callbacks.LocaleAwareActivity
import app.helpers.LocaleUtils

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R

class IntroScreen : LocaleAwareActivity() {

    /**
     * Set only in onCreate, and onBackPressed dereferences it with !!, so it must be non-null by
     * the time back is pressed.
     */
    @JvmField var editor: SharedPreferences.Editor? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use refers to that same view tree.
     */
    val binding by lazy { IntroBinding.inflate(layoutInflater) }



    override fun onBackPressed() {
        // Records true under "IntrosScreen" in AppPreferences before leaving the intro.
        editor!!.putBoolean("IntrosScreen", true)
        editor!!.apply()
        editor!!.commit()

        // Back opens HomeScreen without calling super, and finishes the intro, so a second back
        // cannot open another HomeScreen.
        val intent = Intent(this, HomeScreen::class.java)
        startActivity(intent)
        finish()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Get current flags
        val flags = window.decorView.systemUiVisibility

        // Add fullscreen layout and immersive flags
        window.decorView.systemUiVisibility = (flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // With the layout-fullscreen flag set above, content is laid out under the status bar, and
        // the transparent colour lets it show through.
        window.statusBarColor = Color.TRANSPARENT
        // Get shared preferences and editor
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // Stays null if no preferences object comes back, and onBackPressed assumes that never
        // happens.
        editor = sharedPreferences?.edit()


        applyLocale(LocaleUtils.getLanguageCode(this))

        showNativeAdInto(findViewById(R.id.native_ad_container))

        // Set up ViewPager
        val pager = findViewById<ViewPager>(R.id.viewpager)!!

        val adapter = IntroPagerAdapter(supportFragmentManager)
        pager.adapter = adapter



        // The next button gets both the pager and this activity, previous gets only the pager, and
        // skip gets only the activity.
        binding.next.setOnClickListener(IntroNextClickListener(pager,this))
        // Previous button listener
        binding.previous.setOnClickListener(IntroPrevClickListener(pager))

        // Skip button listener
        binding.skip.setOnClickListener(IntroDoneClickListener(this))

        // ViewPager page change listener
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Unused
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Unused
            }

            override fun onPageSelected(position: Int) {
                // For example, selecting page 1 marks dot2, clears dot1, then falls through to
                // clear dot3 after the when.
                when (position) {
                    0 -> {
                        binding.next.setText(R.string.next)
                        binding.skip.visibility = View.VISIBLE
                        binding.previous.visibility = View.GONE
                        binding.dot1.setImageResource(R.drawable.ic_selected)
                        binding.dot2.setImageResource(R.drawable.ic_unselected)
                    }

                    1 -> {
                        binding.next.setText(R.string.next)
                        binding.skip.visibility = View.VISIBLE
                        binding.previous.visibility = View.GONE
                        binding.dot1.setImageResource(R.drawable.ic_unselected)
                        binding.dot2.setImageResource(R.drawable.ic_selected)
                    }

                    // The last page swaps the next label for let_s_go, hides skip and shows
                    // previous. It returns early so dot3 stays selected.
                    2 -> {
                        binding.next.setText(R.string.let_s_go)
                        binding.skip.visibility = View.GONE
                        binding.previous.visibility = View.VISIBLE
                        binding.dot1.setImageResource(R.drawable.ic_unselected)
                        binding.dot2.setImageResource(R.drawable.ic_unselected)
                        binding.dot3.setImageResource(R.drawable.ic_selected)
                        return
                    }

                    else -> return
                }
                // Reached only for pages 0 and 1, because page 2 and any other position return
                // before this line.
                binding.dot3.setImageResource(R.drawable.ic_unselected)
            }
        })

    }


}
