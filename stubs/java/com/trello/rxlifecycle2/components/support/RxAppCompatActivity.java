// Stand-in for RxLifecycle 2 (com.trello.rxlifecycle2.components.support.RxAppCompatActivity):
// the project uses it only as the base class of its activities and binds no streams to its
// lifecycle, so it is an androidx AppCompatActivity with nothing added.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
