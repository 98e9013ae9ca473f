/*
 * Holds typed references to the views of the quiz_activity_score_card layout: score, wrong and
 * skip texts with their prompts, a PieChart, a RecyclerView, two buttons, two plain views,
 * containers, and nested bindings for the banner ad and the toolbar. inflate creates the tree and
 * calls bind, and bind can also take a tree inflated elsewhere. bind checks nineteen ids in
 * alphabetical order and constructs the binding only when all are found. A missing one ends the
 * search at once with a NullPointerException that names it.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.branorix.listatrivia.iniciarespanol.view.PhenomenaTextView;

public final class QuizActivityScoreCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuizContentBannerAdBinding adsView;

  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final RelativeLayout lytGraph;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scorePrompt;

  @NonNull
  public final PhenomenaTextView shareText;

  @NonNull
  public final TextView skipPrompt;

  @NonNull
  public final QuizToolbarBinding toolbarContainer;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtWrong;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView wrongPrompt;

  /**
   * Twenty parameters, seven of them TextView; bind must pass arguments in this exact order, since
   * swapping two of the same type, say txtScore and txtWrong, compiles but binds each field to the
   * other's view.
   */
  private QuizActivityScoreCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizContentBannerAdBinding adsView, @NonNull Button btnPlayAgain,
      @NonNull Button btnShare, @NonNull TextView greetingText, @NonNull RelativeLayout lytGraph,
      @NonNull PieChart piechart, @NonNull LinearLayout promptContainer,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout scoreContainer,
      @NonNull TextView scorePrompt, @NonNull PhenomenaTextView shareText,
      @NonNull TextView skipPrompt, @NonNull QuizToolbarBinding toolbarContainer,
      @NonNull TextView txtScore, @NonNull TextView txtSkip, @NonNull TextView txtWrong,
      @NonNull View view0, @NonNull View view1, @NonNull TextView wrongPrompt) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnPlayAgain = btnPlayAgain;
    this.btnShare = btnShare;
    this.greetingText = greetingText;
    this.lytGraph = lytGraph;
    this.piechart = piechart;
    this.promptContainer = promptContainer;
    this.rvContent = rvContent;
    this.scoreContainer = scoreContainer;
    this.scorePrompt = scorePrompt;
    this.shareText = shareText;
    this.skipPrompt = skipPrompt;
    this.toolbarContainer = toolbarContainer;
    this.txtScore = txtScore;
    this.txtSkip = txtSkip;
    this.txtWrong = txtWrong;
    this.view0 = view0;
    this.view1 = view1;
    this.wrongPrompt = wrongPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so it only decides the layout parameters; the view
    // is added to parent afterwards only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.quiz_activity_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityScoreCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow this order, so the first missing id wins; if both greeting_text and
      // txt_wrong are absent, the greeting_text check breaks first, the message names it, and
      // txt_wrong is never looked up.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the other lookups, so this nested bind runs
      // even when a later view is missing and bind throws.
      QuizContentBannerAdBinding binding_adsView = QuizContentBannerAdBinding.bind(adsView);

      id = R.id.btn_play_again;
      Button btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.lyt_graph;
      RelativeLayout lytGraph = ViewBindings.findChildViewById(rootView, id);
      if (lytGraph == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.prompt_container;
      LinearLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_prompt;
      TextView scorePrompt = ViewBindings.findChildViewById(rootView, id);
      if (scorePrompt == null) {
        break missingId;
      }

      id = R.id.share_text;
      PhenomenaTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.skip_prompt;
      TextView skipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (skipPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding at this point in the order, between the
      // skip_prompt and txt_score checks.
      QuizToolbarBinding binding_toolbarContainer = QuizToolbarBinding.bind(toolbarContainer);

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtWrong == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wrong_prompt;
      TextView wrongPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wrongPrompt == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the cast of rootView to RelativeLayout is the last check
      // and throws ClassCastException for a root of another type.
      return new QuizActivityScoreCardBinding((RelativeLayout) rootView, binding_adsView,
          btnPlayAgain, btnShare, greetingText, lytGraph, piechart, promptContainer, rvContent,
          scoreContainer, scorePrompt, shareText, skipPrompt, binding_toolbarContainer, txtScore,
          txtSkip, txtWrong, view0, view1, wrongPrompt);
    }
    // Reached only through a break, with id left at the failed lookup; the message reads Missing
    // required view with ID: followed by a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
