/*
 * Combines several TimedSource delegates into one, treating Long.MIN_VALUE as no time available.
 * The time queries return the smallest real time across delegates. advanceAll and seekAll pass
 * through to every delegate, and hasPending reports whether any delegate has work. The single
 * delegates field is cast to what the called method needs: an array of TimedSource, a
 * PlaybackState or an AdapterHolder. Each instance therefore supports only the methods matching
 * the object it was built with.
 */
package app.ads2;

import android.content.Context;

public final class CompositeTimeSource
    implements BindHandler, ObjectApplier, TimedSource {
  public final Object delegates;

  public CompositeTimeSource(Object delegates) {
    this.delegates = delegates;
  }

  @Override
  public final long getMinTime() {
      // Example: delegates returning 500, MIN_VALUE and 300 give 300; an empty array, or all
      // MIN_VALUE, gives MIN_VALUE.
      long minTime = Long.MAX_VALUE;
      for (TimedSource as : (TimedSource[]) this.delegates) {
          long time = as.getMinTime();
          if (time != Long.MIN_VALUE) {
              minTime = Math.min(minTime, time);
          }
      }
      if (minTime == Long.MAX_VALUE) {
          return Long.MIN_VALUE;
      }
      return minTime;
  }

  @Override
  public final void advanceAll(long epoch) {
      for (TimedSource as : (TimedSource[]) this.delegates) {
          as.advanceAll(epoch);
      }
  }

  @Override
  public final long getNextTime() {
      long minTime = Long.MAX_VALUE;
      for (TimedSource as : (TimedSource[]) this.delegates) {
          long time = as.getNextTime();
          if (time != Long.MIN_VALUE) {
              minTime = Math.min(minTime, time);
          }
      }
      if (minTime == Long.MAX_VALUE) {
          return Long.MIN_VALUE;
      }
      return minTime;
  }

  @Override
  public final boolean seekAll(long epoch) {
      boolean result = false;
      // Runs rounds until no delegate has a next time or a round makes no progress. Each round
      // seeks the delegates at the earliest next time and those already due by epoch. The result
      // is true if any round progressed.
      while (true) {
          long nextMin = getNextTime();
          if (nextMin == Long.MIN_VALUE) {
              return result;
          }
          boolean step = false;
          for (TimedSource as : (TimedSource[]) this.delegates) {
              long time = as.getNextTime();
              // A delegate with no next time is skipped unless its MIN_VALUE equals nextMin, which
              // the check above has already excluded.
              if (time == nextMin || (time != Long.MIN_VALUE && time <= epoch)) {
                  step |= as.seekAll(epoch);
              }
          }
          result |= step;
          if (!step) return result;
      }
  }

  @Override
  public final boolean hasPending() {
      for (TimedSource as : (TimedSource[]) this.delegates) {
          if (as.hasPending()) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void applyTo(Object target) {
      PlaybackState playbackState = (PlaybackState) this.delegates;
      PlaybackListener listener = (PlaybackListener) target;
      int i = PlayerCore.LISTENER_EVENT;
      // Passes only the state and playWhenReady of the wrapped PlaybackState to the listener.
      listener.onStateChanged(playbackState.state, playbackState.playWhenReady);
  }

  @Override
  public final void onBind(boolean val, Context context, OverlayEmitter emitter) throws RenderException {
      AdapterHolder holder = (AdapterHolder) this.delegates;
      // Failures from setEnabled or show are logged at level 5 and surface as RenderException
      // carrying the original cause.
      try {
          ((AdapterWrapper) holder.wrapper).setEnabled(val);
          AdapterWrapper wrapper = (AdapterWrapper) holder.wrapper;
          try {
              wrapper.adapter.show();
          } catch (Throwable e) {
              throw new AdapterException(e);
          }
      } catch (AdapterException e) {
          AdLog.log(5);
          throw new RenderException(e.getCause());
      }
  }
}
