package ru.zalvitix.takebusapp.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * GameView is a component that creates, updates and draws components
 * of the game: a car, the side objects, markup lines, the obstacles.
 * It also processes player gestures on a touch screen.
 */
public class GameView extends SurfaceView implements Runnable {
    private static final String TAG = Helpers.makeLogTag(GameView.class);

    /**
     * The value of roadside border width in pixels.
     */
    public static final int BORDER_WIDTH = 20;

    private Context context;
    private GameFragment.IFragment fragment;
    private SurfaceHolder surfaceHolder;
    private Thread gameThread = null;
    private Canvas canvas;
    private Paint paint;
    private Resources res;
    private Random random = new Random();

    private double speed = 0;
    private double baseSpeed;
    private double growthSpeed;
    private double maxSpeed;
    private MotionLine[] motionLines = new MotionLine[5];
    private List<SideObject> sideObjects = new ArrayList<>();
    private List<RoadObstacle> obstacles = new ArrayList<>();
    private List<MarkupLine> markupLines = new ArrayList<>();
    private Player player;

    private int screenY;

    volatile boolean playing;
    volatile boolean crashing;
    volatile boolean firstStart = true;

    /**
     * This constructor initializes some necessary objects before
     * the rendering starts: measure the screen, create the motion lines
     * and the player's car, set the speed values depending on a screen
     * density and create the initial game objects.
     *
     */
    public GameView(Context context, WindowManager wm) {
        super(context);

        // Initializaton of the global object
        this.context = context;
        surfaceHolder = getHolder();
        res = context.getResources();
        paint = new Paint();

        // Set touch listeners
        setOnTouchListener(touchListener);

        // Keep the surface below the window
        setZOrderOnTop(false);

        // Get size of the screen
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenY = size.y;

        // Initialize 5 lines the car could be moved
        for(int i = 0; i <= 4; i++) {
            motionLines[i] = new MotionLine(i, size.x);
        }

        // Initialize the player
        player = new Player(context, screenY, motionLines[2]);

        // Set the speed values related to the screen height in inches
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // The height is squared in inches, and it cancels out: screenY / (60 * diag) * (diag / 2)
        // is screenY / 120 whenever diag is not zero. For example, screenY 1920 gives a baseSpeed
        // of 16 px per frame.
        double diag = Math.pow((screenY / dm.ydpi), 2);
        baseSpeed = (screenY / (60 * diag)) * (diag / 2);
        // Speed grows by baseSpeed / 37 per new obstacle and stops rising near 58 steps of growth
        // (about 1.57 * baseSpeed). For example, 16 gives a growth of about 0.43 and a maximum of
        // about 25.1.
        growthSpeed = baseSpeed / 37;
        maxSpeed = growthSpeed * 58;

        // Initialize obstacles, markup lines and side objects
        init();
    }

    /**
     * Adds two obstacles, one markup line and two side objects
     * if their lists are empty. Sets their remove listeners.
     */
    void init() {
        // Fills only empty lists, so refreshView can call this again without duplicating the
        // markup line or the side objects. The two initial obstacles start at random heights on
        // lanes 1 and 3, leaving the player's start lane 2 free.
        if (obstacles.size() < 1) {
            RoadObstacle obstacle = new RoadObstacle(context, screenY, motionLines[1]);
            obstacle.setRemoveListener(removeListener);
            obstacle.setY(random.nextInt(screenY));
            obstacles.add(obstacle);

            obstacle = new RoadObstacle(context, screenY, motionLines[3]);
            obstacle.setRemoveListener(removeListener);
            obstacle.setY(random.nextInt(screenY));
            obstacles.add(obstacle);
        }

        if (markupLines.size() < 1) {
            MarkupLine markupLine = new MarkupLine(screenY, 0);
            markupLine.setRemoveListener(removeListener);
            markupLines.add(markupLine);
        }

        if (sideObjects.size() < 1) {
            // A prevObjY of 10 places the first side objects just above the bottom edge, minus
            // their random interval.
            SideObject sideObject = new SideObject(getContext(), screenY, 10, motionLines[0]);
            sideObject.setRemoveListener(removeListener);
            sideObjects.add(sideObject);

            sideObject = new SideObject(getContext(), screenY, 10, motionLines[4]);
            sideObject.setRemoveListener(removeListener);
            sideObjects.add(sideObject);
        }
    }

    /**
     * Increases current speed.
     */
    private void speedUp() {
        // Speed never grows before the first click. The last step may pass maxSpeed by less than
        // one growthSpeed.
        if(!firstStart && speed < maxSpeed) {
            speed += growthSpeed;
        }
    }

    /**
     * Adds an obstacle if it is necessary.
     */
    private void createObstacle() {
        // Reads the newest obstacle at the end of the list. A new one appears only after that
        // obstacle has moved down more than twice the bus width plus 30, with 0 to 19 px of random
        // slack.
        int previousBusWidth = (player.getBitmap().getWidth() + 30);
        if(obstacles.get(obstacles.size() - 1).getY() > previousBusWidth * 2 + random.nextInt(20)) {
            RoadObstacle obstacle;
            int previousLine = obstacles.get(obstacles.size() - 1).getLine().id;
            // Obstacles use only lanes 1 to 3. The new lane always differs from the previous
            // obstacle's lane, and with three choices the loop ends.
            int line = random.nextInt(3) + 1;
            while(previousLine == line) {
                line = random.nextInt(3) + 1;
            }
            obstacle = new RoadObstacle(context, screenY, motionLines[line]);
            obstacle.setRemoveListener(removeListener);
            obstacles.add(obstacle);
            // Increase speed when a new obstacle appears
            speedUp();
        }
    }

    /**
     * Adds a side object if it is necessary.
     */
    private void createSideObject() {
        SideObject sideObject;
        int prevObjY = sideObjects.get(sideObjects.size() - 1).getY();
        // Keeps adding pairs above the screen until the newest object's y is at or above 0, so the
        // roadside never shows a gap. Passing screenY - prevObjY makes the new y equal prevObjY
        // minus its interval.
        while (prevObjY > 0) {
            sideObject = new SideObject(getContext(), screenY, screenY - prevObjY, motionLines[0]);
            sideObject.setRemoveListener(removeListener);
            sideObjects.add(sideObject);
            sideObject = new SideObject(getContext(), screenY, screenY - prevObjY, motionLines[4]);
            sideObject.setRemoveListener(removeListener);
            sideObjects.add(sideObject);
            // Only the right-hand object's y drives the loop, because both objects of a pair draw
            // their own random interval.
            prevObjY = sideObject.getY();
        }
    }

    /**
     * Adds a markup line if it is necessary.
     */
    private void createMarkupLine(){
        MarkupLine markupLine;
        int prevLineY = markupLines.get(markupLines.size() - 1).getYStart();
        // Each new line ends INTERVAL above the previous start and is HEIGHT tall, so lines repeat
        // every 255 px. For example, a start at 100 gives the next line the range -325 to -155.
        while (prevLineY > 0) {
            markupLine = new MarkupLine(screenY, screenY - prevLineY);
            markupLine.setRemoveListener(removeListener);
            markupLines.add(markupLine);
            prevLineY = markupLine.getYStart();
        }
    }

    /**
     * Runs the main game loop:
     *
     * 1. update objects positions
     * 2. draw objects on the surface
     * 3. wait before the next frame
     *
     * The game loop stops when {@link GameView#pause()} or {@link GameView#destroy()}
     * was called.
     */
    @Override
    public void run() {
        while (playing) {
            // Updating the frame
            update();

            // Drawing the frame
            draw();

            // Controling the frame
            control();
        }
    }

    /**
     * Updates the objects on the surface.
     */
    private void update() {
        player.update();

        RoadObstacle ob;
        // An object may remove itself through the iterator inside update, so the list must be
        // walked with an explicit Iterator here. A for-each loop would not give access to the
        // iterator.
        for (Iterator<RoadObstacle> i = obstacles.iterator(); i.hasNext();) {
            ob = i.next();
            // The position moves with the previous speed before setSpeed, so a speed change shows
            // one frame later. The collision rectangle is refreshed in update, so it must run
            // before the intersection check.
            ob.update(i);
            ob.setSpeed(speed);
            // Check if the car intersects with a obstacle
            if (Rect.intersects(player.getDetectCollision(), ob.getDetectCollision())) {
                // This only clears playing, so the rest of this frame is still updated and drawn,
                // including the crash sign.
                onCrash();
            }
        }

        SideObject sideObject;
        for (Iterator<SideObject> i = sideObjects.iterator(); i.hasNext();) {
            sideObject = i.next();
            sideObject.update(i);
            sideObject.setSpeed(speed);
        }

        MarkupLine markupLine;
        for (Iterator<MarkupLine> i = markupLines.iterator(); i.hasNext();) {
            markupLine = i.next();
            markupLine.update(i);
            markupLine.setSpeed(speed);
        }

        // These run after the loops because they read the last element of each list.
        createMarkupLine();
        createSideObject();
        createObstacle();
    }

    /**
     * Draws one frame of the game on the surface.
     */
    private void draw() {
        // lockCanvas may return null while the surface is being created or destroyed. Both checks
        // skip the frame instead of drawing.
        if (surfaceHolder.getSurface().isValid()) {
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {

                int screenX = getWidth();

                // Drawing the roadside
                canvas.drawColor(res.getColor(R.color.game_roadsid));

                // Drawing the road
                paint.setColor(res.getColor(R.color.game_road));
                // The road spans lanes 1 to 3. Lanes 0 and 4 stay roadside colour for the side
                // objects.
                canvas.drawRect(
                        motionLines[1].startX,
                        0,
                        motionLines[4].startX,
                        screenY,
                        paint);

                // Draw borders of the road
                paint.setColor(res.getColor(R.color.game_border));
                canvas.drawRect(
                        motionLines[1].startX - BORDER_WIDTH,
                        0,
                        motionLines[1].startX,
                        screenY,
                        paint);
                canvas.drawRect(
                        motionLines[4].startX,
                        0,
                        motionLines[4].startX + BORDER_WIDTH,
                        screenY,
                        paint);

                // Drawing the obstacles on the lines
                for (RoadObstacle obstalce : obstacles) {
                    canvas.drawBitmap(
                            obstalce.getBitmap(),
                            obstalce.getX(),
                            obstalce.getY(),
                            paint);
                }

                // Drawing side objects
                for (SideObject sideObject : sideObjects) {
                    canvas.drawBitmap(sideObject.getBitmap(), sideObject.getX(), sideObject.getY(), paint);
                }

                // Drawing markup lines
                paint.setColor(res.getColor(R.color.game_markup_line));
                for (MarkupLine line : markupLines) {
                    canvas.drawRect(
                            motionLines[2].startX + MarkupLine.WEIGHT,
                            line.getYStart(),
                            motionLines[2].startX - MarkupLine.WEIGHT,
                            line.getYEnd(),
                            paint);
                    canvas.drawRect(
                            motionLines[3].startX - MarkupLine.WEIGHT,
                            line.getYStart(),
                            motionLines[3].startX + MarkupLine.WEIGHT,
                            line.getYEnd(),
                            paint);
                }

                // Drawing the car
                canvas.drawBitmap(
                        player.getBitmap(),
                        player.getX(),
                        player.getY(),
                        paint);

                // Show crash sign on top of the car if a collision happened
                if(crashing){
                    Bitmap crash = BitmapFactory.decodeResource(res, R.drawable.crash);
                    canvas.drawBitmap(
                            crash,
                            player.getX(),
                            player.getY() - crash.getHeight()/2,
                            paint);
                }

                // Every lockCanvas must be matched by unlockCanvasAndPost, or the surface stays
                // locked.
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Handles the crash (stops the game loop, marks the crash and stops the score counter).
     */
    private void onCrash() {
        // Clearing playing ends the loop in run. After that, a click with crashing set restarts
        // the game.
        playing = false;
        crashing = true;
        fragment.stopScoreCounter();
    }

    /**
     * Waits a short time between two frames of the game loop.
     */
    private void control() {
        try {
            // The frame rate is bound by this 3 ms pause plus the update and draw time. Speeds are
            // counted in pixels per frame, so a slower device moves more slowly.
            gameThread.sleep(3);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears lines from the obstacles, refreshes player's car, defines initial speed
     * and redraw everything again.
     */
    void refreshView() {
        obstacles.clear();
        // Obstacles are cleared, but side objects and markup lines keep scrolling positions, so
        // the scene restarts without a jump.
        speed = baseSpeed;
        player.refresh();
        init();
        draw();
    }

    void refreshSpeed() {
        speed = baseSpeed;
    }

    /**
     *
     * @return True if gameThread still running.
     */
    public boolean isAlive() {
        // Throws if resume has not been called yet or destroy has cleared the thread.
        return gameThread.isAlive();
    }

    /**
     *
     * Creates a new game thread and starts it.
     */
    public void resume() {
        playing = true;
        // A new thread is needed on each resume because a finished Thread cannot be started again.
        gameThread = new Thread(this);
        gameThread.start();
    }

    /**
     * Pauses the game and waits for the loop to finish its frame, so no later resume or refresh
     * runs beside it. After destroy there is no loop to wait for.
     */
    public void pause() {
        playing = false;
        try {
            if (gameThread != null) {
                gameThread.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the game thread.
     */
    public void destroy() {
        playing = false;
        gameThread = null;
    }

    // Set implemendation of the fragment.
    public void setFragment(GameFragment.IFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Processes swipe (right and left) and click gestures on a touch
     * screeen while user plays the game (changes lines or makes a reaction on
     * a game action).
     */
    OnSwipeTouchListener touchListener = new OnSwipeTouchListener(context) {
        public void onClick() {
            // The first click dismisses the message and starts the countdown. Later clicks act
            // only after a crash.
            if(firstStart) {
                if(fragment.isMessageVisible()) {
                    fragment.showMessage(false);
                }
                fragment.startCountdown();
                firstStart = false;
            } else if(!playing && crashing) {
                // the loop ends its crash frame before the lists are refilled
                pause();
                crashing = false;
                refreshSpeed();
                refreshView();
                fragment.refreshScoreCounter();
                fragment.startCountdown();
            }
        }
        public void onSwipeRight() {
            // The player stays within lanes 1 to 3. Since the id is at most 3, id + 1 never passes
            // index 4.
            if(motionLines[player.getLine().id + 1].id <= 3) {
                player.setLine(motionLines[player.getLine().id + 1]);
            }
        }
        public void onSwipeLeft() {
            // Since the id is at least 1, id - 1 never goes below index 0.
            if(motionLines[player.getLine().id - 1].id >= 1) {
                player.setLine(motionLines[player.getLine().id - 1]);
            }
        }
    };


    /**
     * Removes an object from the game after it was scrolled down
     * and could be invisible for a player.
     */
    RemoveItemListener removeListener = new RemoveItemListener() {
        @Override
        public void removeObject(Iterator i) {
            // Removal goes through the iterator that is walking the list, so no
            // ConcurrentModificationException is thrown.
            i.remove();
        }
    };

    /**
     * MotionLine represents one of 5 (from 0 to 4)
     * lines the player's car could be placed on.
     * The position of a line is calculated depending on its id.
     */
    class MotionLine {
        /**
         * The id of the line.
         */
        int id;

        /**
         * Width of the line.
         */
        int lineWidth;

        /**
         * Left edge of the line.
         */
        int startX;

        /**
         * The horizontal center of the line.
         */
        int centerX;

        /**
         * The motion line constructor
         *
         * @param id
         * @param screenX
         */
        MotionLine(int id, int screenX) {
            this.id = id;
            // For example, screenX 1080 gives 216 px lanes, and lane 2 has startX 432 and centerX
            // 540. Integer division leaves any remainder at the right edge.
            this.lineWidth = screenX/5;
            this.startX = id*lineWidth;
            this.centerX = startX+lineWidth/2;
        }
    }

    /**
     * Interface used for the remove objects from the game on the fly.
     */
    interface RemoveItemListener {
        void removeObject(Iterator i);
    }
}
