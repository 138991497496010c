/*
 * Runs the game screen: it embeds a GameView in the layout, shows a five-digit score that a
 * background thread raises every 400 ms, and shows a 3-2-1 countdown before each round. GameView
 * calls back through the IFragment object to show or hide the message panel, stop or reset the
 * score, and ask for a new countdown. When the countdown ends while the fragment is still started,
 * onGameStarted starts the score thread and resumes the game view.
 */
package ru.zalvitix.takebusapp.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.custom.LetterSpacingTextView;

public class GameFragment extends CommonFragment implements Runnable {

    @BindView(R.id.vgGameFrame)
    ViewGroup frame;

    @BindView(R.id.vgMessage)
    ViewGroup vgMessage;
    @BindView(R.id.tvScore)
    LetterSpacingTextView tvScore;
    @BindView(R.id.tvCountdown)
    TextView tvCountdown;

    /**
     * Pads the score to at least five digits, so a score of 42 shows as 00042.
     */
    DecimalFormat df = new DecimalFormat("#00000");
    private int score;
    /**
     * Loop condition for run; clearing it lets the score thread finish after its current sleep.
     */
    private boolean counterStarted;
    private Thread scoreCounterThread;
    /**
     * Decremented as a char, so after each 700 ms pause the text steps from 3 to 2 to 1 to 0.
     */
    private char countdownFirtsChar = '3';
    private GameView gameView;
    /**
     * Read only in onCreateView, so setMsgVisible must be called before the view is created to
     * have an effect.
     */
    private boolean msgVisible;

    /**
     * Взаимодействие с фрагментом из логики игры
     */
    private IFragment iFragment = new IFragment() {
        @Override
        public void showMessage(boolean state) {
            vgMessage.setVisibility(state ? View.VISIBLE : View.GONE);
        }

        @Override
        public boolean isMessageVisible() {
            return vgMessage.getVisibility() == View.VISIBLE;
        }

        @Override
        public void stopScoreCounter() {
            counterStarted = false;
        }

        @Override
        public void startCountdown() {
            GameFragment.this.startCountdown();
        }

        @Override
        public void refreshScoreCounter() {
            score = 0;
            updateScoreCounter();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        gameView = new GameView(getActivity(), getActivity().getWindowManager());

        gameView.setFragment(iFragment);

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.game_fragment, container, false);
        ButterKnife.bind(this, v);

        // Index 0 puts the game view first among the frame's children, so any other children of
        // the frame draw on top of it.
        frame.addView(gameView, 0);

        // set space
        tvScore.setSpacing(8);
        tvScore.setText(df.format(score));
        if (msgVisible) {
            vgMessage.setVisibility(View.VISIBLE);
        }

        return v;
    }

    @Override
    public void run() {
        try {
            // One point per 400 ms tick, so ten seconds of play gives about 25 points.
            while (counterStarted) {
                score++;
                updateScoreCounter();
                Thread.sleep(400);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @WorkerThread
    private void updateScoreCounter() {
        // Views may only be changed on the UI thread, so the text update is posted there from the
        // counter thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvScore.setText(df.format(score));
            }
        });
    }

    private void startCountdown() {
        countdownFirtsChar = '3';
        tvCountdown.setText(String.valueOf(countdownFirtsChar));
        tvCountdown.setVisibility(View.VISIBLE);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(700);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Checked after every pause, so a countdown whose fragment stopped ends early
                    // and onPostExecute then does not start the game.
                    if (!started) {
                        // фрагмент мог быть закрыт
                        break;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvCountdown.setText(String.valueOf(--countdownFirtsChar));
                        }
                    });
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (started) {
                    tvCountdown.setVisibility(View.GONE);
                    onGameStarted();
                }
            }
        }.execute();
    }

    private void startScoreCounter() {
        // The flag is set before the thread starts, otherwise the run loop could see false and
        // exit at once.
        counterStarted = true;
        scoreCounterThread = new Thread(this);
        scoreCounterThread.start();
    }

    private void onGameStarted() {
        startScoreCounter();
        gameView.refreshSpeed();
        if (!gameView.isAlive()) {
            gameView.resume();
        }
    }

    public void setMsgVisible(boolean msgVisible) {
        this.msgVisible = msgVisible;
    }

    @Override
    public void onPause() {
        super.onPause();
        gameView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gameView.destroy();
        // Clearing the flag and interrupting the thread ends the counter loop whether it is
        // testing the flag or sleeping.
        counterStarted = false;
        if (scoreCounterThread != null) {
            scoreCounterThread.interrupt();
        }
        scoreCounterThread = null;
        iFragment = null;
        System.gc();
        Log.i("!game", "destroy view");
    }

    /**
     * Взаимодействие с логикой игры
     */
   interface IFragment {

        void showMessage(boolean state);

        boolean isMessageVisible();

        void stopScoreCounter();

        void startCountdown();

        void refreshScoreCounter();
    }

}
