/*
 * Declares an empty class with no fields or methods.
 */
package com.example.sumxuyangsdk;

public class test {
}
