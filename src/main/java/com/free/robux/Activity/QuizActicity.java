/*
 * Runs a quiz from three resource arrays. quiz_questions holds one entry per question,
 * quiz_answers holds three answers per question in order, and quiz_right holds the index, 0 to 2,
 * of the right button for each question. onCreate loads the arrays, binds the three buttons and
 * shows the first question. Every answer tap reaches answer(), which scores, toasts and advances;
 * after the last question it opens the score dialog, whose button closes both the dialog and the
 * screen.
 */
package com.free.robux.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import shared.core.app.base.BaseActivity;

import com.robux.roblux.harmix.R;

/**
 * Asks the questions of the quiz arrays one at a time, three answers each, and shows the score
 * after the last.
 */
public class QuizActicity extends BaseActivity {

    public String[] questions, answers;
    public int[] rightAnswers;
    /**
     * current picks both the question and its slice of answers; score counts right taps.
     */
    public int current = 0, score = 0;
    public TextView questionText;
    public Button[] answerButtons;

    public void showQuestion() {
        questionText.setText(questions[current]);
        for (int i = 0; i < answerButtons.length; i++) {
            // Answers are stored flat, so question 2 uses answers 6, 7 and 8.
            answerButtons[i].setText(answers[current * answerButtons.length + i]);
        }
    }

    public void answer(View view) {
        // Compares button identity; a quiz_right value of 1 means the second button, answer2.
        boolean right = view == answerButtons[rightAnswers[current]];
        if (right) {
            score++;
        }
        Toast.makeText(this, right ? "Right!" : "Wrong!", Toast.LENGTH_SHORT).show();
        // Advancing before the check leaves current equal to questions.length after the last
        // answer, so showQuestion is not reached with an index out of range.
        current++;
        if (current < questions.length) {
            showQuestion();
            return;
        }
        // For example, four right out of five shows "4 / 5".
        final Dialog dialog = showCountDialog(getTitle().toString(), score + " / " + questions.length);
        dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        questions = getResources().getStringArray(R.array.quiz_questions);
        answers = getResources().getStringArray(R.array.quiz_answers);
        rightAnswers = getResources().getIntArray(R.array.quiz_right);
        questionText = findViewById(R.id.question);
        // The order here fixes what each quiz_right index means.
        answerButtons = new Button[] {findViewById(R.id.answer1), findViewById(R.id.answer2), findViewById(R.id.answer3)};
        initHeader();
        initScreen();
        // Needs the arrays and the views bound above.
        showQuestion();
    }
}
