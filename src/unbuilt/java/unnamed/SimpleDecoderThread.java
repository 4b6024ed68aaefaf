package unnamed;

public final class SimpleDecoderThread extends Thread {

   
   public final tn0 decoder;


   public SimpleDecoderThread(tn0 decoder) {
      super("ExoPlayer:SimpleDecoder");
      this.decoder = decoder;
   }


   @Override
   public final void run() {
      tn0 decoder = this.decoder;

      // Keeps decoding until the decoder reports that it has nothing more to do.
      while (true) {
         try {
            if (decoder.h()) {
               continue;
            }
         } catch (InterruptedException e) {
            // An interrupt is logged, then the loop reaches return and the thread ends.
            Log2.m(e);
         }

         return;
      }
   }
}
