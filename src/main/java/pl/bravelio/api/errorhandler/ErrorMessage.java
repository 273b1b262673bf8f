/*
 * Holds an error's text with an optional title and drawable id; the one-argument constructor
 * leaves the title null and the drawable id 0.
 */
package pl.bravelio.api.errorhandler;

public class ErrorMessage {
	
	private String mTitle;
	private String mText;
    private int mDrawableId;
	
	public String getTitle() {
		return mTitle;
	}
	
	public String getText() {
		return mText;
	}

    public int getDrawableId() {
        return mDrawableId;
    }

    public ErrorMessage(String text){
		mText = text;
	}
	
	public ErrorMessage(String title, String text, int drawableId){
		mTitle = title;
		mText = text;
        mDrawableId = drawableId;
	}
}
