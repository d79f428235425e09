package classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner view: plays the Movie given to setMovie in a loop, and draws nothing while it is null.
 */
public class GifMovieView extends View {
	Movie movie;
	long start;

	public GifMovieView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Movie draws only on a software canvas.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
		// Restarting the clock makes a new movie play from its first frame.
		start = SystemClock.uptimeMillis();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null)
			return;
		int duration = movie.duration();
		// Elapsed time modulo the duration loops the movie. For example, 2500 ms after setMovie, a
		// 1000 ms movie shows frame 500. A zero duration stays at frame 0 instead of dividing by
		// zero.
		movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - start) % duration) : 0);
		movie.draw(canvas, 0, 0);
		// This asks for the next frame, so drawing continues for as long as a movie is set.
		invalidate();
	}
}
