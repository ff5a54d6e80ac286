/*
 * Stand-in for the Android Informer server (the app's own back end, which cannot be had): a small working
 * replacement on the JDK's com.sun.net.httpserver, started by the tests (ServerRule) and the start command.
 * POST http://localhost:8765/informer?mode_name=M with the multipart part "data" = gzip(protobuf request)
 * (and "icons", "avatar") answers 200 with gzip(protobuf response), or 515 with gzip(ErrorResponseMessage)
 * for a refused request; GET ?client_diag=1 answers "ok"; /img/... serves PNGs, /apk/... the APK downloads.
 * The modes are in Modes.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telbenix.androidinformer.protocol.protomessages.ErrorMessage;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

public final class InformerServer
{
	public static final int PORT = 8765;
	public static final String HOST = "http://localhost:" + PORT;
	public static final String BASE = HOST + "/informer";
	/** Host of the APK links: the app opens only web URLs whose host Patterns.WEB_URL takes, which a bare "localhost" is not */
	public static final String APK_HOST = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + PORT;
	static final String CATALOGUE = "stubs/server/catalogue.txt";

	// colours of the catalogue's images, one picked by each image's path, so that neighbours differ
	private static final int[] COLORS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};
	private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
	// 3x5 pixel digits for the captcha image, one bit a pixel, rows from the top
	private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

	/** While true, every request is answered 503, as during a maintenance of the real server (the tests flip it). */
	public static volatile boolean maintenance = false;

	private static HttpServer http;
	private static ExecutorService pool;
	private static Modes modes;

	private InformerServer()
	{
	}

	/** Starts the server with fresh state (catalogue read from the working dir); does nothing when it runs. */
	public static synchronized void start() throws IOException
	{
		if (http != null)
			return;
		modes = new Modes(Catalogue.load(new File(CATALOGUE)));
		HttpServer server = null;
		for (int attempt = 0; server == null; attempt++)
		{
			try
			{
				server = HttpServer.create(new InetSocketAddress("localhost", PORT), 50);
			}
			catch (BindException e)
			{
				// the port is held by a server just stopped, or by another test JVM's: wait for it (up to 3 minutes)
				if (attempt >= 1800)
					throw e;
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException ie)
				{
					throw e;
				}
			}
		}
		server.createContext("/informer", InformerServer::protocol);
		server.createContext("/img", InformerServer::image);
		server.createContext("/apk", InformerServer::apk);
		pool = Executors.newCachedThreadPool(r ->
		{
			Thread t = new Thread(r, "informer-server");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.start();
		http = server;
	}

	public static synchronized void stop()
	{
		if (http == null)
			return;
		http.stop(0);
		pool.shutdownNow();
		http = null;
		maintenance = false;
	}

	/** What the server only records (running lists, hits, user and error logs, mails sent), oldest first. */
	public static List<String> reports()
	{
		synchronized (modes)
		{
			return new ArrayList<>(modes.reports);
		}
	}

	private static void protocol(HttpExchange ex) throws IOException
	{
		try
		{
			Map<String, String> query = query(ex.getRequestURI().getRawQuery());
			String path = ex.getRequestURI().getPath();
			if (maintenance)
			{
				ex.getRequestBody().readAllBytes();
				send(ex, 503, "text/plain", new byte[0]);
				return;
			}
			if ("GET".equals(ex.getRequestMethod()))
			{
				if ("1".equals(query.get("client_diag")))
					send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
				else if (path.endsWith("/gm_auth"))
				{
					// the Google sign-in page: hands out a fresh token and sends the browser to the callback
					String location = BASE + "/gm_callback?token=" + modes.issueGoogleToken(query.get("email"));
					ex.getResponseHeaders().set("Location", location);
					send(ex, 302, "text/html", ("<html><body><a href=\"" + location + "\">Continue</a></body></html>")
							.getBytes(StandardCharsets.UTF_8));
				}
				else if (path.endsWith("/gm_callback"))
					send(ex, 200, "text/html", "<html><body>Signed in.</body></html>".getBytes(StandardCharsets.UTF_8));
				else if (path.contains("/ad/"))
					send(ex, 200, "text/html", modes.advertisement(number(path)).getBytes(StandardCharsets.UTF_8));
				else
					send(ex, 404, "text/plain", new byte[0]);
				return;
			}
			String mode = query.containsKey("mode_name") ? query.get("mode_name") : ex.getRequestHeaders().getFirst("mode");
			Map<String, byte[]> parts = multipart(ex);
			byte[] answer;
			int status = 200;
			try
			{
				byte[] data = parts.get("data");
				if (data == null)
					throw new Modes.Refused(Modes.MALFORMED, "No data");
				answer = modes.handle(String.valueOf(mode), gunzip(data), parts);
			}
			catch (Modes.Refused r)
			{
				status = 515;
				answer = ErrorMessage.ErrorResponseMessage.newBuilder().setCode(r.code).setMessage(r.getMessage())
						.build().toByteArray();
			}
			send(ex, status, "application/octet-stream", gzip(answer));
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			send(ex, 500, "text/plain", new byte[0]);
		}
		finally
		{
			ex.close();
		}
	}

	private static void image(HttpExchange ex) throws IOException
	{
		try
		{
			String path = ex.getRequestURI().getPath();
			byte[] png = null;
			if (path.startsWith("/img/captcha/"))
				png = captcha(modes.captchaText(path.substring(13).replace(".png", "")));
			else if (path.startsWith("/img/icon/") || path.startsWith("/img/avatar/"))
				png = modes.uploadedImage(path);
			send(ex, 200, "image/png", png != null ? png : solid(path));
		}
		finally
		{
			ex.close();
		}
	}

	/** An app's APK download: a small body standing for the file. */
	private static void apk(HttpExchange ex) throws IOException
	{
		try
		{
			send(ex, 200, "application/vnd.android.package-archive", ex.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8));
		}
		finally
		{
			ex.close();
		}
	}

	/** A catalogue image: one colour, of about the size the app shows that kind of image at. */
	private static byte[] solid(String path) throws IOException
	{
		String kind = path.split("/")[2];
		int w = 96, h = 96;
		if (kind.equals("flag"))
		{
			w = 48;
			h = 32;
		}
		else if (kind.equals("screenshot"))
		{
			w = 180;
			h = 320;
		}
		else if (kind.equals("banner") || kind.equals("block") || kind.equals("background") || path.endsWith("_big.png"))
		{
			w = 480;
			h = 240;
		}
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		Color color = new Color(COLORS[Math.floorMod(path.hashCode(), COLORS.length)]);
		if (kind.equals("avatar") || kind.equals("author"))
		{
			// a disc on white: the profile shows the avatar over a blurred copy of itself
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, w, h);
			g.setColor(color);
			g.fillOval(w / 6, h / 6, w * 2 / 3, h * 2 / 3);
		}
		else
		{
			g.setColor(color);
			g.fillRect(0, 0, w, h);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static byte[] captcha(String text) throws IOException
	{
		if (text == null)
			return null;
		int scale = 6;
		BufferedImage img = new BufferedImage((text.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				img.setRGB(x, y, 0xFFFFFF);
		for (int i = 0; i < text.length(); i++)
		{
			int bits = DIGITS[text.charAt(i) - '0'];
			for (int p = 0; p < 15; p++)
				if ((bits >> (14 - p) & 1) != 0)
					for (int dx = 0; dx < scale; dx++)
						for (int dy = 0; dy < scale; dy++)
							img.setRGB(((i * 4 + 1) + p % 3) * scale + dx, (1 + p / 3) * scale + dy, 0x202020);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException
	{
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0)
			ex.getResponseBody().write(body);
	}

	private static int number(String path)
	{
		return Integer.parseInt(path.replaceAll(".*/([0-9]+)[^/]*$", "$1"));
	}

	private static Map<String, String> query(String raw)
	{
		Map<String, String> q = new HashMap<>();
		if (raw != null)
			for (String pair : raw.split("&"))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return q;
	}

	/** The parts of a multipart/form-data body by name. */
	private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException
	{
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Map<String, byte[]> parts = new HashMap<>();
		int b = type == null ? -1 : type.indexOf("boundary=");
		if (b < 0)
			return parts;
		String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
		byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
		while (pos >= 0)
		{
			int start = pos + delimiter.length - 2;
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
			if (next < 0)
				break;
			Matcher m = PART_NAME.matcher(new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1));
			if (m.find())
				parts.put(m.group(1), java.util.Arrays.copyOfRange(body, headEnd + 4, next));
			pos = next + 2;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] what, int from)
	{
		outer:
		for (int i = Math.max(from, 0); i <= data.length - what.length; i++)
		{
			for (int j = 0; j < what.length; j++)
				if (data[i + j] != what[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static byte[] gunzip(byte[] data) throws Modes.Refused
	{
		try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data)))
		{
			return in.readAllBytes();
		}
		catch (IOException e)
		{
			throw new Modes.Refused(Modes.MALFORMED, "The request is not gzip'd");
		}
	}

	private static byte[] gzip(byte[] data) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (GZIPOutputStream gz = new GZIPOutputStream(out))
		{
			gz.write(data);
		}
		return out.toByteArray();
	}
}
